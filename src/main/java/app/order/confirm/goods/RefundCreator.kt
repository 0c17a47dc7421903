/*
 * Parcelable creator for Refund: each parcel goes to Refund's Parcel constructor, and new arrays
 * start with every slot null.
 */
package app.order.confirm.goods

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.order.model.Refund

class RefundCreator : Parcelable.Creator<Refund> {
    override fun createFromParcel(source: Parcel): Refund {
        return Refund(source)
    }

    override fun newArray(size: Int): Array<Refund?> {
        return arrayOfNulls(size)
    }
}
