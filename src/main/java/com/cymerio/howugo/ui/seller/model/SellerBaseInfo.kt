/*
 * Parcelable seller profile with a derived small-avatar URL and a helper that turns a time in
 * epoch seconds into a label. For a relative day count it returns a day label, and for older times
 * it returns a date. The Parcel constructor and writeToParcel must keep the same field order: uid,
 * name, avatar, stage (int), activetime, billtime, wx.
 */
package com.cymerio.howugo.ui.seller.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.text.smallAvatar
import app.time.isThisYear
import seller.model.parcel.SellerBaseInfoCreator
import java.util.Calendar

@Keep
data class SellerBaseInfo(
    val uid: String,
    val name: String,
    val avatar: String,
    val stage: Int,
    val activetime: String,
    val billtime: String,
    val wx: String
) : Parcelable {
    val smallAvatar: String
        get() = avatar.smallAvatar()

    /**
     * Reads in writeToParcel order, and any null string becomes "".
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readInt(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: ""
    )

    /**
     * Days are counted by integer division of epoch time, so day boundaries fall at UTC midnight.
     * A zero or negative count (a future time) gives the today label, and 1 gives the yesterday
     * label. Counts from 2 to 30 give "N天前", for example 5 gives "5天前". Larger counts give a date.
     */
    fun getTime(l: Long): String {
        // Whole days between today and the given time in seconds
        val currentTime = System.currentTimeMillis() / 1000 / 60 / 60 / 24 -
                l / 60 / 60 / 24
        return when {
            currentTime <= 0 -> "今天"
            currentTime == 1L -> "昨天"
            currentTime <= 30 -> "${currentTime}天前"
            else -> {
                val calendar = Calendar.getInstance()
                // The argument is in seconds, and Calendar expects milliseconds.
                calendar.timeInMillis = l * 1000
                // Calendar.MONTH is zero-based, hence +1. Within the current year this gives
                // "MM-dd", otherwise "yyyy-MM-dd".
                if (calendar.isThisYear()) {
                    "%02d-%02d".format(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
                } else
                    "%d-%02d-%02d".format(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uid)
        writeString(name)
        writeString(avatar)
        writeInt(stage)
        writeString(activetime)
        writeString(billtime)
        writeString(wx)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerBaseInfo> = SellerBaseInfoCreator()
    }
}
