/*
 * Parcelable creator for Order: each parcel goes to Order's Parcel constructor, and new arrays
 * start with every slot null.
 */
package app.order.confirm.goods

import android.os.Parcel
import android.os.Parcelable
import com.cymerio.howugo.ui.order.model.Order

class OrderCreator : Parcelable.Creator<Order> {
    override fun createFromParcel(source: Parcel): Order {
        return Order(source)
    }

    override fun newArray(size: Int): Array<Order?> {
        return arrayOfNulls(size)
    }
}
