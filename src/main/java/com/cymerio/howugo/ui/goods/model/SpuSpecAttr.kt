/*
 * One attribute of a specification, made of an id and a name, written to and read back from a
 * Parcel.
 */
package com.cymerio.howugo.ui.goods.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.goods.detail.viewmodel.SpuSpecAttrCreator

@Keep
data class SpuSpecAttr(
    val attrid: Int,
    val name: String
) :Parcelable{
    /**
     * Reads the int before the string, mirroring writeToParcel. A null name read here throws
     * instead of falling back to a default.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)=with(dest) {
        writeInt(attrid)
        writeString(name)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<SpuSpecAttr> = SpuSpecAttrCreator()
    }
}
