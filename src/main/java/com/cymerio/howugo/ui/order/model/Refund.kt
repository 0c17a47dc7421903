/*
 * Describes one refund by number, amount, type and state, maps type and state to display text, and
 * can be passed between Android components as a Parcel. The Parcel constructor and writeToParcel
 * must handle the fields in the same order: one string, then three ints. The companion exposes a
 * RefundCreator instance as the Parcelable creator.
 */
package com.cymerio.howugo.ui.order.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.cymerio.howugo.R

import app.base2.AppConfig
import app.text.empty
import app.order.confirm.goods.RefundCreator

@Keep
data class Refund(
      val no: String = String.empty()
    , val amt: Int = 0
    , val type: Int = 0
    , val state: Int = 0
) : Parcelable {

    /**
     * Reads no, amt, type, state in the order writeToParcel writes them, and a null string becomes
     * an empty one; reordering either side would put values into the wrong fields.
     */
    constructor(source: Parcel) : this(
          source.readString() ?: ""
        , source.readInt()
        , source.readInt()
        , source.readInt()
    )

    /**
     * The outer branch picks type and the inner one picks state; for example, type 1 with state 1
     * gives refunding_fee and type 2 with state 1 gives refunding_goods. States 2 and 3 give the
     * same success and failed texts for both types, and any other type or state gives an empty
     * string.
     */
    fun getRefundTitle(context: Context = AppConfig.appContext): CharSequence {
        return when(type){
            1 -> {
                when (state) {
                    1 -> context.getString(R.string.refunding_fee)
                    2 -> context.getString(R.string.refund_goods_success)
                    3 -> context.getString(R.string.refund_goods_failed)
                    else -> String.empty()
                }
            }
            2 -> {
                when (state) {
                    1 -> context.getString(R.string.refunding_goods)
                    2 -> context.getString(R.string.refund_goods_success)
                    3 -> context.getString(R.string.refund_goods_failed)
                    else -> String.empty()
                }
            }
            else -> String.empty()
        }
    }
    /**
     * Follows the same type and state table as getRefundTitle, except that state 1 uses the _btn
     * strings.
     */
    fun getRefundBtn(context: Context = AppConfig.appContext): CharSequence {
        return when(type){
            1 -> {
                when (state) {
                    1 -> context.getString(R.string.refunding_fee_btn)
                    2 -> context.getString(R.string.refund_goods_success)
                    3 -> context.getString(R.string.refund_goods_failed)
                    else -> String.empty()
                }
            }
            2 -> {
                when (state) {
                    1 -> context.getString(R.string.refunding_goods_btn)
                    2 -> context.getString(R.string.refund_goods_success)
                    3 -> context.getString(R.string.refund_goods_failed)
                    else -> String.empty()
                }
            }
            else -> String.empty()
        }
    }

    /**
     * The write order must match the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(no)
        dest.writeInt(amt)
        dest.writeInt(type)
        dest.writeInt(state)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Refund> = RefundCreator()
    }
}
