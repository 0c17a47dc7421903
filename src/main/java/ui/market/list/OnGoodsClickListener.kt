/*
 * Callback the goods adapter fires when a row's share button is tapped.
 */
package ui.market.list

import com.cymerio.howugo.ui.market.model.RecommendGoods

interface OnGoodsClickListener {
    fun onGoodsClick(data: RecommendGoods)
}
