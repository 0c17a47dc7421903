/*
 * Holds a chosen product, spec name, quantity and SKU, and parcels them by hand: the Parcel
 * constructor reads the fields in the order writeToParcel writes them, and CREATOR passes each
 * parcel back to that constructor.
 */
package app.order.confirm.goods

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.goods.model.SkuInfo
import com.cymerio.howugo.ui.goods.model.SpuInfo

data class GoodsInfo(
    val spuInfo: SpuInfo,
    val specName: String,
    var goodsNum: Int,
    val skuInfo: SkuInfo
) : Parcelable {
    /**
     * Both parcelables are non-null asserted, so a parcel missing either one throws; a null spec
     * name becomes an empty string.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<SpuInfo>(SpuInfo::class.java.classLoader)!!,
            source.readString()?:"",
            source.readInt(),
            source.readParcelable<SkuInfo>(SkuInfo::class.java.classLoader)!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeParcelable(spuInfo, 0)
            writeString(specName)
            writeInt(goodsNum)
            writeParcelable(skuInfo, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsInfo> = GoodsInfoCreator()
    }
}
