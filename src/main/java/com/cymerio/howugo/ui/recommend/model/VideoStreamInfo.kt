package com.cymerio.howugo.ui.recommend.model

import androidx.annotation.Keep

/**
 * ({'vsid':1, 'type':1,'videourl':'url','textdesc':'text','likecount':322,
 * 'spuid':1,'spuname':'ddd','spuimg':'xxx','sellerid':1,'sellername':'xxx','sellerimg':'xxx'})
 */
@Keep
data class VideoStreamInfo(
    val vsid:Int, val type:Int, val videourl:String, val textdesc:String,val likecount:Int,val spuid:Int,
    val spuname:String,val spuimg:String,val sellerid:Long,val sellername:String,val sellerimg:String
)
