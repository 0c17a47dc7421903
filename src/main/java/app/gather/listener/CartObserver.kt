/*
 * Forwards each emitted value to the activity's updateTotal, casting it to a list of cart data
 * first.
 */
package app.gather.listener

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.gather.GatherGoodsActivity
import com.cymerio.howugo.ui.goods.repository.CartData

/**
 * 描述:购物车更新
 * @ClassName CartObserver
 */
class CartObserver<T>(private val activity: GatherGoodsActivity) : Observer<T> {

    override fun onChanged(t: T) {
        updateCarts(t as List<CartData>)
    }

    fun updateCarts(cartStates: List<CartData>) {
        activity.updateTotal(cartStates)
    }

}
