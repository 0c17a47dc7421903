/*
 * Passes the bound goods to the search result adapter's action listener on click; no listener
 * means no action.
 */
package search.adapter2

import android.view.View
import app.seeding.model.GoodsModel

class BindClickListener(private val adapter: SearchResultAdapter, private val goods: GoodsModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onGoodsClick(goods)
    }
}
