/*
 * Callback that the adapter's join-button taps deliver the chosen goods to.
 */
package app.gather.search.ui

import com.cymerio.howugo.ui.search.model.SearchGoods

/**
 * 商品点击事件
 */
interface OnGoodsClickListener {
    fun onGoodsSelected(goods: SearchGoods)
}
