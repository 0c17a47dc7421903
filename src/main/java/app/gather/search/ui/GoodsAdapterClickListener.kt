/*
 * Passes the bound goods to the adapter's listener on a join tap. The listener is read at tap
 * time, and a null listener makes the tap do nothing.
 */
package app.gather.search.ui

import android.view.View
import com.cymerio.howugo.ui.search.model.SearchGoods

/**
 * 描述:加入购物车点击
 * @ClassName GoodsAdapterClickListener
 */
class GoodsAdapterClickListener(private val adapter: SearchGoodsAdapter, private val goods: SearchGoods) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onGoodsSelected(goods)
    }

}
