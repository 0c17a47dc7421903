/*
 * Represents a saved address whose location is stored in addr as a JSON string of an AddressProto,
 * next to the contact name, phone, zipcode and a default flag. The title getters parse that string
 * on demand through address. protoStr writes it back out with id, name and phone merged in.
 * Because the class travels as a Parcelable, the parcel constructor and writeToParcel must keep
 * the same field order.
 */
package com.cymerio.component.address.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.json.JsonHelper
import app.text.empty
import org.json.JSONObject

@Keep
data class UserAddress(
    val id: Long = 0,
    val uid: String = "0",
    private var addr: String = String.empty(),
    private var name: String = String.empty(),
    val type: Int = 0,
    private var phone: String = String.empty(),
    private var zipcode: String = String.empty(),
    private var isdefault: Boolean = false
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string becomes
     * empty, and any nonzero byte means default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    )

    val address: AddressProto
        get() {
            // Parses addr again on every access. Any exception from the parse yields the shared
            // empty AddressProto instead of propagating.
            return try {
                JsonHelper.fromJson(addr, AddressProto::class.java)
            } catch (e: Exception) {
                AddressProto.getEmpty()
            }
        }

    var isDefault: Boolean
        get() = isdefault
        set(value) {
            isdefault = value
        }

    /**
     * Copies the editable fields from another address but keeps this one's id, uid and type.
     * Data-class equals and hashCode include these fields, so both change after an update.
     */
    fun update(address: UserAddress) {
        this.addr = address.addr
        this.name = address.name
        this.phone = address.phone
        this.zipcode = address.zipcode
        this.isdefault = address.isdefault
    }

    val contactTitle: String
        get() = "$name $phone"

    val contactName: String
        get() = name

    val contactPhone: String
        get() = phone


    val addressTitle: String
        get() {
            return address.showTitle
        }

    val detailsAddress: String
        get() {
            return address.showDetailTitle
        }

    val addressDetail: String
        get() {
            return address.detail
        }

    val protoStr: String
        get() {
            // Starts from addr parsed as a JSON object and adds id, name and phone, replacing any
            // existing keys with the same names.
            return JSONObject(addr).apply {
                put("id", id)
                put("name", name)
                put("phone", phone)
            }.toString()
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(uid)
        dest.writeString(addr)
        dest.writeString(name)
        dest.writeInt(type)
        dest.writeString(phone)
        dest.writeString(zipcode)
        dest.writeByte(if (isdefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<UserAddress> {
        override fun createFromParcel(parcel: Parcel): UserAddress {
            return UserAddress(parcel)
        }

        override fun newArray(size: Int): Array<UserAddress?> {
            return arrayOfNulls(size)
        }
    }
}
