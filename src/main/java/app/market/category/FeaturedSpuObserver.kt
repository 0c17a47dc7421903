/*
 * Binds the operation goods list to FeaturedRecommendFragment. It shows the hot sale image and the
 * list only when there are items, and it passes the list to the adapter in both cases.
 */
package app.market.category

import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.market.FeaturedRecommendFragment
import com.cymerio.howugo.ui.market.model.OperationSpuData

class FeaturedSpuObserver(
    private val fragment: FeaturedRecommendFragment
) : Observer<Any> {

    override fun onChanged(it: Any) {
        // The cast is unchecked, so the LiveData value is expected to be the list that
        // OperationSpuConsumer posts.
        bindSpuList(it as List<OperationSpuData>)
    }

    private fun bindSpuList(list: List<OperationSpuData>) {
        fragment.hotSaleImg.visibility = if (list.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        fragment.recyclerView.visibility = if (list.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        fragment.adapter.setGoods(list)
    }
}
