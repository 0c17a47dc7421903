/*
 * Holds one brand's mall details (ids, name, image URLs, description, location and
 * customer-service contact) and passes them between components as a Parcelable. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together. CREATOR is a MallInfoCreator instance.
 */
package com.cymerio.howugo.ui.brand.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.brand.parcel.MallInfoCreator
import app.text.empty

@Keep
data class MallInfo(val id: Int = 0,
                    val ownerid: Long = 0L,
                    val name: String = String.empty(),
                    val logurl: String = String.empty(),
                    val mainimgurl: String = String.empty(),
                    val detail: String = String.empty(),
                    val area: String = String.empty(),
                    val address: String = String.empty(),
                    val customerservicewx: String = String.empty(),
                    val customerserviceid: Long = 0L) : Parcelable {

    /**
     * Reads an Int, a Long, seven Strings and a Long, and turns any null string into an empty one.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readLong(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readLong()
    )

    /**
     * Computed and always 0; it is neither stored nor written to the parcel.
     */
    val onSaleNum: Int
        get() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeLong(ownerid)
        writeString(name)
        writeString(logurl)
        writeString(mainimgurl)
        writeString(detail)
        writeString(area)
        writeString(address)
        writeString(customerservicewx)
        writeLong(customerserviceid)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallInfo> = MallInfoCreator()
    }
}
