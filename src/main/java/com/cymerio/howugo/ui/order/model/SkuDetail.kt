/*
 * Carries a SKU list through a Parcel, writing and reading it as one typed list in matching order.
 */
package com.cymerio.howugo.ui.order.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.order.confirm.goods.SkuDetailCreator
import com.cymerio.howugo.ui.goods.model.SkuInfo

@Keep
data class SkuDetail(val detail: List<SkuInfo>) : Parcelable {
    /**
     * A null list read back from the parcel becomes empty.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(SkuInfo.CREATOR).orEmpty()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(detail)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SkuDetail> = SkuDetailCreator()
    }
}
