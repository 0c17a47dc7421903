/*
 * Holds a product's details (product info, spec groups, SKUs) and derives display values from
 * them. Most queries take the shopper's selected spec attributes and keep only the SKUs whose
 * attributes include every selection, through contains. They then reduce those SKUs to an image, a
 * lowest price or price range, a stock total or a purchase cap. The object passes between
 * components as a Parcelable and writes and reads its three fields in the same order.
 */
package com.cymerio.howugo.ui.goods.model

import app.goods.detail.viewmodel.formatPrice

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.annotation.Keep
import app.base2.AppConfig
import app.goods.detail.viewmodel.GoodsDetailsRespCreator
import app.util.getSupportColor
import com.tencent.qcloud.tim.uikit.R
import java.util.Locale

@Keep
data class GoodsDetailsResp(
    val spuinfo: SpuInfo,
    val speclist: List<SpuSpec>,
    val skulist: List<SkuInfo>
) : Parcelable {

    /** SKU 属性是否包含所有已选规格属性 */
    private fun contains(list: List<SkuAttr>, list1: List<SpecAttrModel>): Boolean {
        // An empty selection matches every SKU, so the no-argument defaults elsewhere act on the
        // whole skulist. Otherwise each selected (specid, attrid) pair must appear in the SKU's
        // attributes.
        return if (list1.isEmpty()) {
            true
        } else list1.all { first -> list.any { it.specid == first.specid && it.attrid == first.attrid } }
    }

    /**
     * Takes the smallest per-SKU maximum among the matching SKUs, so the strictest SKU wins. If
     * nothing matches, the limit is 0.
     */
    private fun getSkuLimitNum(list: List<SpecAttrModel> = emptyList()): Int {
        return skulist.filter { contains(it.skuattrlist, list) }.map { it.getSkuNumMax() }.minOrNull() ?: 0
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A null spuinfo throws, while
     * missing lists become empty.
     */
    constructor(source: Parcel) : this(
        source.readParcelable(SpuInfo::class.java.classLoader)!!,
        source.createTypedArrayList(SpuSpec.CREATOR) ?: emptyList(),
        source.createTypedArrayList(SkuInfo.CREATOR) ?: emptyList()
    )

    /** 商品图 */
    fun getImageUrl(modelList: List<SpecAttrModel> = emptyList()) = when {
        // With a selection, uses the first matching SKU's image. It falls back to the product
        // image when no SKU matches or when that SKU's imgurl is null or empty.
        modelList.isEmpty() -> spuinfo.goodsImgUrl
        else -> skulist.find { contains(it.skuattrlist, modelList) }?.imgurl.let {
            if (it.isNullOrEmpty()) spuinfo.goodsImgUrl else it
        }
    }

    /** 售价 */
    fun getPriceFormat(price: Int, showPrice: Int, dimension: Int = 30): CharSequence {
        val priceStr = formatPrice(price)
        val showPriceStr = formatPrice(showPrice)
        // The comparison price is appended after a space only when it exceeds the sale price. For
        // example, price 900 with showPrice 1200 yields both strings, while showPrice 900 or 0
        // yields the sale price alone.
        val spannableString = if (showPrice > price)
            SpannableString("$priceStr $showPriceStr")
        else
            SpannableString(priceStr)
        val priceEnd = priceStr.length
        // The size span starts at index 1, so the first character of the sale price keeps the
        // default size and the rest uses dimension.
        spannableString.setSpan(
            AbsoluteSizeSpan(dimension, true),
            1,
            priceEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(AppConfig.appContext.getSupportColor(R.color.colorPrimary)),
            0,
            priceEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            priceEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Styling from priceEnd + 1 skips the separating space and gives the comparison price a
        // smaller, secondary-colored, struck-through look.
        if (priceEnd < spannableString.length) {
            spannableString.setSpan(
                ForegroundColorSpan(
                    AppConfig.appContext.getSupportColor(
                        R.color.textColorSecondary
                    )
                ),
                priceEnd + 1,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(16, true),
                priceEnd + 1,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StrikethroughSpan(),
                priceEnd + 1,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /** 最低价格 */
    fun getGoodsLowPrice(modelList: List<SpecAttrModel> = emptyList()): Int {
        val price = skulist.filter { contains(it.skuattrlist, modelList) }.map { it.price }.sortedBy { it }
        return if (price.isNotEmpty()) price.first() else 0
    }

    /** 最低售价 */
    fun getLowPrice(modelList: List<SpecAttrModel> = emptyList()): CharSequence {
        val price = skulist.filter { contains(it.skuattrlist, modelList) }.map { it.price }.sortedBy { it }
        // Prices and comparison prices are sorted separately, so the two minimums may come from
        // different SKUs.
        val showPrice = skulist.filter { contains(it.skuattrlist, modelList) }.map { it.showprice }.sortedBy { it }
        return getPriceFormat(
            if (price.isNotEmpty()) price.first() else 0,
            if (showPrice.isNotEmpty()) showPrice.first() else 0
        )
    }

    /** 最高售价 */
    fun getHighPrice(): Int {
        return skulist.map { it.price }.maxOrNull() ?: 0
    }

    /**
     * 价格区间
     */
    fun getPriceRange(modelList: List<SpecAttrModel> = emptyList()): CharSequence {
        val price = skulist.filter { contains(it.skuattrlist, modelList) }.map { it.price }.sortedBy { it }
        val str = when {
            price.isEmpty() -> AppConfig.appContext.getString(R.string.empty_data)
            // A single distinct price is shown alone. For example, matching prices 500, 500 and
            // 800 give first 500 and last 800, which are joined with a tilde.
            price.first() == price.last() -> formatPrice(price.first())
            else -> "${formatPrice(price.first())}~${
                formatPrice(
                    price.last(),
                    ""
                )
            }"
        }
        val spanString = SpannableString(str)
        spanString.setSpan(
            AbsoluteSizeSpan(15, true),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanString
    }

    /** 库存量 */
    fun getStock(modelList: List<SpecAttrModel> = emptyList()): Int {
        var stock = 0
        // Sums the stock of every matching SKU, so an empty selection gives the product's total
        // stock.
        skulist.filter { contains(it.skuattrlist, modelList) }.forEach { stock += it.stock }
        return stock
    }

    /**
     * 库存量
     */
    fun getStockStr(modelList: List<SpecAttrModel> = emptyList()): String {
        return "剩余 " + getStock(modelList) + " 件"
    }

    /**
     * 限购数量
     */
    fun getSkuNumMax(max: Int, modelList: List<SpecAttrModel> = emptyList()): Int {
        // Caps the caller's max by the strictest matching SKU limit. With no matching SKU the
        // result is 0, whatever max is.
        return minOf(max, getSkuLimitNum(modelList))
    }

    /** 规格 */
    fun getCommoditySize(): String {
        return when {
            speclist.isEmpty() -> ""
            speclist.size == 1 -> {
                // When the only spec group has specid 1000 and is named 默认, or its first attribute
                // is named default in any case, the prompt is filled with an empty string instead
                // of the group name.
                if (speclist[0].specid == 1000 && (speclist[0].name == "默认" || speclist[0].spuattrlist[0].name.toLowerCase(
                        Locale.getDefault()
                    ) == "default")
                )
                    String.format(AppConfig.appContext.getString(R.string.please_select_size), "")
                else
                    String.format(AppConfig.appContext.getString(R.string.please_select_size), speclist[0].name)
            }
            else -> {
                val array = speclist.map { it.name }
                String.format(AppConfig.appContext.getString(R.string.please_select_size), array.joinToString(","))
            }
        }
    }

    /**
     * 服务保障
     */
    fun getService(): String {
        return spuinfo.serviceList.joinToString(" · ")
    }

    /**
     * 规格参数
     */
    fun getSkuList(modelList: List<SpecAttrModel>): List<SkuInfo> {
        return skulist.filter { contains(it.skuattrlist, modelList) }
    }


    /**
     * The order must match the Parcel constructor: product info, then spec list, then SKU list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(spuinfo, 0)
        dest.writeTypedList(speclist)
        dest.writeTypedList(skulist)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsDetailsResp> = GoodsDetailsRespCreator()
    }

}
