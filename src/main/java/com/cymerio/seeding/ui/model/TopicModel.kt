/*
 * Pairs a topic string with a count and makes the pair Parcelable. Equality and hashing use only
 * the topic, so models with different counts are equal and collapse into one entry in sets or
 * maps.
 */
package com.cymerio.seeding.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.seeding.model.TopicModelCreator
import app.richtext.edit.item.TopicItem

@Keep
data class TopicModel(
        val topic: String,
        var count: Int = 0
) : Parcelable {
    /**
     * Reads topic and then count, matching the order in writeToParcel. A null topic becomes empty.
     */
    constructor(source: Parcel) : this(source.readString() ?: "", source.readInt())

    /**
     * Builds a new TopicItem on each access, with an empty second argument.
     */
    val model get() = TopicItem(topic, "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicModel) return false
        return topic == other.topic
    }

    override fun hashCode(): Int {
        return topic.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(topic)
        dest.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicModel> = TopicModelCreator()
    }
}
