package app.search.ui

import b.p.t
import com.cymerio.howugo.ui.search.SearchGoodsFragment

class SearchLoadingObserver(private val fragment: SearchGoodsFragment) : t<Boolean> {
    /**
     * Runs on every emission whatever the value, including false or null.
     */
    override fun a(loading: Boolean?) {
        fragment.hideLoading()
        fragment.refreshLayout.a()
    }
}
