/*
 * Holds one seller order and derives row text from it, recomputing on every read. incomeReason
 * puts the nickname and item count into a fixed sentence, incomeDetails formats createtime as a
 * relative time, and orderState maps the order code to a label.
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
import app.time.formatRelativeTime
import app.util.getSupportColor

@Keep
data class SellerOrder(
		val orderid: String,
		val buyerid: Long,
		val sellerid: Long,
		val sellerrole: Int,
		val orderstate: Int,
		val snapshot: String,
		val tradeid: String,
		val skunum: Int,
		val mi: Long,
		val refundfee: Int,
		val nick: String,
		val avatar: String,
		val createtime: String,
		val updatetime: String
) {

	/**
	 * 收益原因
	 */
	val incomeReason: CharSequence
		get() = "$nick 在小店购买${skunum}件商品"

	/**
	 * 收益详情
	 */
	val incomeDetails: CharSequence
		get() {
			// createtime is multiplied by 1000, so it is treated as seconds.
			return "${formatRelativeTime(createtime.longValue().times(1000))}"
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
			// The plus sign is always present, so the string has at least one character and both
			// span ranges stay non-negative. The last character takes the primary text color and
			// the rest takes the accent color.
			val spannableString = SpannableString("+${formatCoin(mi)}")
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
			return spannableString
		}
}
