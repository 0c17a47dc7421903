/*
 * Pairs a spec id with an attribute id and its display name, and carries the pair across Parcels.
 */
package com.cymerio.howugo.ui.goods.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.goods.detail.viewmodel.SpecAttrModelCreator

@Keep
data class SpecAttrModel(
        val specid: Int,// key
        val attrid: Int,// value
        val name: String//规格描述
) : Parcelable {
    /**
     * Reads the two ints and then the name, matching writeToParcel's order; a null name becomes an
     * empty string.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(specid)
        writeInt(attrid)
        writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecAttrModel> = SpecAttrModelCreator()
    }
}
