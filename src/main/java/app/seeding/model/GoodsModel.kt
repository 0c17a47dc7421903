/*
 * Goods entry that Gson reads from the spuid, name and turnurl keys, with price and salary under
 * their own names, and that Android can pass in a Parcel.
 */
package app.seeding.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodsModel(@SerializedName("spuid") val id: String, @SerializedName("name") val name: String, @SerializedName("turnurl") val urls: String, var price: Int, var salary: Int) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them, and a null string becomes empty.
     */
    constructor(source: Parcel) : this(
        source.readString()?:"",
        source.readString()?:"",
        source.readString()?:"",
        source.readInt(),
        source.readInt()
    )

    /**
     * urls is comma separated: "a,b" gives "a", and an empty urls gives an empty string.
     */
    val firstUrl get() = urls.split(",").firstOrNull().orEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(urls)
        writeInt(price)
        writeInt(salary)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsModel> = GoodsModelCreator()
    }

}
