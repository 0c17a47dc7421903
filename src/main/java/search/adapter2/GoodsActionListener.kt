/*
 * Callback SearchResultAdapter calls through BindClickListener when a goods row's bind button is
 * clicked.
 */
package search.adapter2

import app.seeding.model.GoodsModel

interface GoodsActionListener {
    fun onGoodsClick(goods: GoodsModel)
}
