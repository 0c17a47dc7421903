/*
 * Carries one sku's skuid, spuid, specid and attrid across Parcels as four ints. The constructor
 * reads them in the order writeToParcel writes them, and unparceling goes through a
 * SkuAttrCreator.
 */
package com.cymerio.howugo.ui.goods.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.goods.detail.viewmodel.SkuAttrCreator

/**
 * 跟sku有关的规格信息
 */
@Keep
data class SkuAttr(val skuid:Int,val spuid:Int,val specid:Int,val attrid:Int): Parcelable {
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(skuid)
        dest.writeInt(spuid)
        dest.writeInt(specid)
        dest.writeInt(attrid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuAttr> = SkuAttrCreator()
    }
}
