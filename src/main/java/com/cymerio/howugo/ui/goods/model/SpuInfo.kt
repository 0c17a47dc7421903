/*
 * Holds one goods item's fields and derives display values from them. Image lists come from
 * comma-joined URL strings, service labels come from string resources when a service flag equals
 * 1, and coupon entries are parsed from a JSON string. Every derived property is recomputed on
 * each read and nothing is cached. Parcelable support lets the item pass between Android
 * components, and writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.cymerio.howugo.ui.goods.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.cymerio.component.coupon.CouponActive
import com.cymerio.howugo.R

import app.base2.AppConfig
import app.goods.detail.viewmodel.SpuInfoCreator
import app.json.JsonHelper
import app.text.empty

@Keep
data class SpuInfo(
    val spuid: Int,
    val cateid1: Int = 0,
    val cateid2: Int = 0,
    val cateid3: Int = 0,
    val name: String,
    val videourl: String = String.empty(),
    /**商品主图*/
    val turnurl: String = String.empty(),
    val detailurl: String = String.empty(),
    val spucode: String = String.empty(),
    val service1: Int,
    val service2: Int,
    val logistmpid: Int = 0,
    val weight: Int = 0,
    val createtime: String = String.empty(),
    val updatetime: String = String.empty(),
    val mallid: Int = 0,
    val mallimgurl: String = String.empty(),
    val mallcid: String = String.empty(),
    val mallcwx: String = String.empty(),
    val status: Int = 0,
    val mallname: String = String.empty(),
    val couponAllow: String = String.empty(),
    val couponInfo: String = String.empty()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpuInfo> = SpuInfoCreator()
    }

    val couponList: List<CouponActive>
        get() = try {
            JsonHelper.instance.parseList(couponInfo, CouponActive::class.java)
        } catch (e: Exception) {
            emptyList()
        }

    /**
     * Empty pieces from doubled or trailing commas are dropped, so "a.jpg,,b.jpg," gives [a.jpg,
     * b.jpg] and an empty string gives an empty list.
     */
    val detailsImgList: List<String>
        get() = detailurl.split(",").filter { it.isNotEmpty() }

    val goodsImgList: List<String>
        get() = turnurl.split(",").filter { it.isNotEmpty() }

    val goodsImgUrl: String
        get() {
            val imgList = goodsImgList
            // With no images the result is an empty string rather than an exception from first().
            return if (imgList.isEmpty()) String.empty() else imgList.first()
        }

    val service: String
        get() {
            // Labels are joined with no separator; getService gives the same labels with a chosen
            // separator.
            var serviceStr = ""
            if (service1 == 1)
                serviceStr += AppConfig.appContext.getString(R.string.goods_service1)
            if (service2 == 1)
                serviceStr += AppConfig.appContext.getString(R.string.goods_service2)
            return serviceStr
        }

    val serviceList: List<String>
        get() {
            val serviceList = mutableListOf<String>()
            if (service1 == 1) {
                val string = AppConfig.appContext.getString(R.string.goods_service1)
                serviceList.add(string)
            }
            if (service2 == 1) {
                val string = AppConfig.appContext.getString(R.string.goods_service2)
                serviceList.add(string)
            }
            return serviceList.toList()
        }

    fun getService(separator: String): String {
        return serviceList.joinToString(separator)
    }

    fun isNewcomerGoods():Boolean{
        // Only the first comma-separated entry is compared, so "10000,5" matches but "5,10000"
        // does not.
        return couponAllow.isNotEmpty() && couponAllow.split(",").first() == "10000"
    }

    /**
     * Blank text and the literal "0" both count as no value.
     */
    fun hasOnlineServer() = mallcid.isNotBlank() && mallcid != "0"

    /**
     * Reads must follow the exact types and order of writeToParcel, because a mismatch shifts
     * every later field. The non-null assertions rely on each string field having been written
     * from a non-null value.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(spuid)
        writeInt(cateid1)
        writeInt(cateid2)
        writeInt(cateid3)
        writeString(name)
        writeString(videourl)
        writeString(turnurl)
        writeString(detailurl)
        writeString(spucode)
        writeInt(service1)
        writeInt(service2)
        writeInt(logistmpid)
        writeInt(weight)
        writeString(createtime)
        writeString(updatetime)
        writeInt(mallid)
        writeString(mallimgurl)
        writeString(mallcid)
        writeString(mallcwx)
        writeInt(status)
        writeString(mallname)
        writeString(couponAllow)
        writeString(couponInfo)
    }
}
