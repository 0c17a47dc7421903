/*
 * Holds one recommended goods item and makes it Parcelable so it can be passed between Android
 * components. The display getters build their text again on each read. priceSpan and priceSpan2
 * get styled text from buildPriceSpan, and salesStr shortens large sales counts. Fields go to and
 * from a Parcel in one fixed order, and the constructor and writeToParcel must keep that order in
 * step.
 */
package com.cymerio.howugo.ui.market.model

import app.goods.detail.viewmodel.formatPrice

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.annotation.Keep
import app.base2.AppConfig
import app.market.parcel.RecommendGoodsCreator
import app.util.getSupportColor
import com.tencent.qcloud.tim.uikit.R
import java.math.RoundingMode
import java.text.DecimalFormat

@Keep
data class RecommendGoods(
        val category: Int = 0,
        val spuid: Int = 0,
        val spuname: String = "",
        val spuimg: String = "",
        val price: Int = 0,
        val showprice: Int = 0,
        val mallname: String = "",
        var sales: Int,
        val rec:RecData?
) : Parcelable {

    /**
     * The struck-through original price appears only when showprice is greater than price.
     */
    val priceSpan: CharSequence
        get() = buildPriceSpan(price, showprice)

    /**
     * Passes 0 as the original price, so for any price of 0 or more only the current price is
     * shown.
     */
    val priceSpan2: CharSequence
        get() = buildPriceSpan(price, 0)

    val salesStr: String
        get() = when {
            // Counts of 10000 or more are shown in units of ten thousand, floored to one decimal:
            // 12345 gives "1.2万", and 10000 gives "1万" because "0.#" drops a zero fraction.
            sales < 10000 -> sales.toString()
            else -> DecimalFormat("0.#").apply {
                roundingMode = RoundingMode.FLOOR
            }.format(sales / 10000f) + "万"
        }

    /**
     * Reads fields in the same order writeToParcel writes them, and a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readParcelable<RecData>(RecData::class.java.classLoader)
    ) {
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(category)
        parcel.writeInt(spuid)
        parcel.writeString(spuname)
        parcel.writeString(spuimg)
        parcel.writeInt(price)
        parcel.writeInt(showprice)
        parcel.writeString(mallname)
        parcel.writeInt(sales)
        // rec may be null, and writeParcelable records that null so the read side gets null back.
        parcel.writeParcelable(rec,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendGoods> = RecommendGoodsCreator()

        // Bold price, followed by a smaller struck-through original price when that one is higher
        fun buildPriceSpan(price: Int, showprice: Int, size: Int = 16): CharSequence {
            val priceStr = formatPrice(price)
            val showPriceStr = formatPrice(showprice)
            val text = if (showprice > price) SpannableString("$priceStr $showPriceStr") else SpannableString(priceStr)
            val priceStrLen = priceStr.length
            // The size span starts at index 1, so the first character of the price keeps the
            // default size.
            text.setSpan(AbsoluteSizeSpan(size, true), 1, priceStrLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.colorPrimaryDark)),
                    0, priceStrLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(StyleSpan(Typeface.BOLD), 0, priceStrLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // This is true only when the original price was appended, and the +1 skips the
            // separating space.
            if (priceStrLen < text.length) {
                text.setSpan(ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.textColorSecondary)),
                        priceStrLen + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(AbsoluteSizeSpan(13, true), priceStrLen + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(StrikethroughSpan(), priceStrLen + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return text
        }
    }
}
