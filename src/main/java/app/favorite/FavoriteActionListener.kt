/*
 * Routes taps on favorite items: a long press opens the fragment's goods menu, and a plain tap
 * navigates to the goods details route.
 */
package app.favorite

import app.favorite.adapter.FavoriteItemListener
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.favorite.model.FavoriteGoods

/**
 * 收藏商品操作事件监听
 */
class FavoriteActionListener(private val fragment: FavoriteFragment) : FavoriteItemListener {

    /**
     * 长按事件
     */
    override fun onItemLongClick(goods: FavoriteGoods) {
        fragment.showGoodsMenu(goods)
    }

    /**
     * 进入商品详细
     */
    override fun onItemClick(goods: FavoriteGoods) {
        // The spuid of the goods is passed as the goodsId extra, and the fragment's activity is
        // the navigation context.
        ARouter.getInstance().build("/goods/details").withInt("goodsId", goods.spuid).navigation(fragment.activity)
    }
}
