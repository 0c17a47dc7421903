/*
 * Holds one income row for display. It can be built from either a MiDetail or a SellerOrder, so
 * the adapter shows both sources the same way.
 */
package ui.income.model

import com.cymerio.howugo.ui.income.model.MiDetail
import com.cymerio.howugo.ui.income.model.SellerOrder

data class IncomeRecord(
        val recordTitle: CharSequence,

        val recordDetail: CharSequence,

        val uid: Long,

        val avatar: String,

        val nick: String,

        var incomeVal: CharSequence,

        var orderId: String,

        var orderState: String

) {
    /**
     * MiDetail supplies no user id here, so uid is always 0 for these rows.
     */
    constructor(miDetail: MiDetail) : this(
            miDetail.incomeReason,
            miDetail.incomeDetails,
            0L,
            miDetail.avatar,
            miDetail.nick,
            miDetail.income,
            miDetail.orderid,
            miDetail.orderState)

    /**
     * The buyer's id becomes uid, and the other fields map one to one.
     */
    constructor(order: SellerOrder) : this(
            order.incomeReason,
            order.incomeDetails,
            order.buyerid,
            order.avatar,
            order.nick,
            order.income,
            order.orderid,
            order.orderState)

}
