/*
 * For each non-null SPU result, writes the sales text, gives res.glist to the fragment's mAdapter,
 * then attaches mIndicator to mViewPager. Because requireView throws when the fragment has no
 * view, updates must arrive while its view exists.
 */
package app.service.dialog

import android.widget.TextView
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.model.SpuInPageRes
import com.cymerio.howugo.ui.goods.widget.DetailMallFragment

class SpuObserver(private val fragment: DetailMallFragment) : Observer<SpuInPageRes> {
    override fun onChanged(res: SpuInPageRes?) {
        if (null != res) {
            fragment.requireView().findViewById<TextView>(R.id.goodsSaleTv)
                    .text = res.getGoodsSaleNum()
            fragment.mAdapter.setGoods(res.glist)
            fragment.mIndicator.setViewPager(fragment.mViewPager)
        }
    }
}
