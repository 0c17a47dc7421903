/*
 * Holds a goods image URL and its spuId, and makes them Parcelable by writing and reading the two
 * strings in the same fixed order.
 */
package com.cymerio.seeding.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.text.empty

@Keep
data class PlantGoods(var imageUrl: String, val spuId: String = String.empty()) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A null string becomes empty, so the
     * non-null constructor does not fail.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(spuId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlantGoods> {
        override fun createFromParcel(parcel: Parcel): PlantGoods {
            return PlantGoods(parcel)
        }

        override fun newArray(size: Int): Array<PlantGoods?> {
            return arrayOfNulls(size)
        }
    }
}
