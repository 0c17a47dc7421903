/*
 * Pager adapter for two tabs, shopping cart and favorites, with titles taken from string
 * resources.
 */
package app.shopping.cart.ui.adapter

import android.content.Context
import app.base.BaseFragment
import app.favorite.FavoriteFragment
import app.shopping.cart.ui.ShoppingCartFragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cymerio.howugo.R

/**
 * The 1 is the resume-only-current-fragment behavior, so only the visible page reaches resumed.
 */
class CartTabPagerAdapter(context: Context, manager: FragmentManager) : FragmentPagerAdapter(manager, 1) {

    private val titles = arrayOf(context.resources.getString(R.string.page_title_shopping_cart), context.resources.getString(R.string.page_title_collect))

    /**
     * Both fragments are created once with the adapter and returned on every getItem call; titles
     * and fragments share indices.
     */
    private val fragments: Array<BaseFragment> = arrayOf(ShoppingCartFragment.newInstance(), FavoriteFragment.newInstance())

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
