/*
 * Holds one income record and derives the text a list row shows from its raw codes, recomputing
 * each value on every read. incomeDetails joins a relative time with the label from reasonType,
 * and orderState maps the order code to a label. income builds a colored SpannableString from mi
 * and mitype, reading colors through AppConfig.appContext each time.
 */
package com.cymerio.howugo.ui.income.model

import app.text.longValue

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.annotation.Keep

import com.tencent.qcloud.tim.uikit.R

import app.base2.AppConfig
import app.goods.detail.viewmodel.formatCoin
import app.text.empty
import app.time.formatRelativeTime
import app.util.getSupportColor

@Keep
data class MiDetail(
	val reason: Int,
	val buyer: Long,
	val avatar: String,
	val nick: String,
	val time: String,
	val mitype: Int,
	val mi: Long,
	val orderid: String,
	val orderstate: Int
) {

	/**
	 * 收益原因
	 */
	val incomeReason: CharSequence
		get() = "$nick 在小店购买商品"

	/**
	 * Codes 1 and 7 share one label. Any other code, such as 3, gives an empty string, which
	 * incomeDetails checks to drop the separator.
	 */
	private val reasonType: String
		get() {
			return when (reason) {
				1 -> "邀请人收益"
				2 -> "分享收益"
				7 -> "邀请人收益"
				else -> String.empty()
			}

		}

	/**
	 * 收益详情
	 */
	val incomeDetails: CharSequence
		get() {
			//时间与收益类型拼接在一起
			val list = this.reasonType
			// With reason 3 the result is only the relative time. With reason 2 it is the time, "
			// | ", then the label. The stored time is multiplied by 1000, so it is treated as
			// seconds.
			return if (list.isEmpty()){
				"${formatRelativeTime(time.longValue().times(1000))}"
			}else{
				"${formatRelativeTime(time.longValue().times(1000))} | ${list}"
			}
		}

	/**
	 * 订单状态文案
	 */
	val orderState: String
		get() = when (orderstate) {
			1 -> "待付款"
			2 -> "待发货"
			3 -> "待收货"
			else -> ""
		}

	/**
	 * 收益显示
	 */
	val income: CharSequence
		get() {
			// Types 1 and 4 get a leading plus sign. Other types show the formatCoin text
			// unchanged.
			val spannableString = when (mitype) {
				1,4 -> SpannableString("+${formatCoin(mi)}")
				else -> SpannableString(formatCoin(mi))
			}
			// For types 1 and 2, the last character gets the primary text color and the rest gets
			// the accent or primary color. Every other type, including 4, is light-colored
			// throughout.
			when (mitype) {
				1 ->{
					spannableString.setSpan(
							ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.colorAccent)),
							0,
							spannableString.length - 1,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
					spannableString.setSpan(
							ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.textColorPrimary)),
							spannableString.length - 1,
							spannableString.length,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
				2 ->{
					spannableString.setSpan(
							ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.colorPrimary)),
							0,
							spannableString.length - 1,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
					spannableString.setSpan(
							ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.textColorPrimary)),
							spannableString.length - 1,
							spannableString.length,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
				else -> {
					spannableString.setSpan(
							ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.textColorLight)),
							0,
							spannableString.length,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
			}
			return spannableString
		}
}
