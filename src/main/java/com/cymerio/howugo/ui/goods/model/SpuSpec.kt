/*
 * Holds a specification's id, name and attribute list, and is Parcelable so it can travel inside a
 * Parcel.
 */
package com.cymerio.howugo.ui.goods.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.goods.detail.viewmodel.SpuSpecCreator

@Keep
data class SpuSpec(
    val specid: Int,
    val name: String,
    val spuattrlist: List<SpuSpecAttr>
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. A null name becomes an empty
     * string and a missing list becomes an empty list.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString() ?: "",
        source.createTypedArrayList(SpuSpecAttr.CREATOR).orEmpty()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)=with(dest){
        writeInt(specid)
        writeString(name)
        writeTypedList(spuattrlist)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpuSpec> = SpuSpecCreator()
    }
}
