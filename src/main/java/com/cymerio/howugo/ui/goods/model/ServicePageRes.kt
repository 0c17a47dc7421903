package com.cymerio.howugo.ui.goods.model

import androidx.annotation.Keep

/**
 * 客服界面数据结构
 */
@Keep
data class ServicePageRes(val logoUrl:String,val defaultMsg:String,val qa:List<QuestionInfo>)
