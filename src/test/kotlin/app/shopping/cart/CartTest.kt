package app.shopping.cart

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.shopping.cart.ui.ShoppingCartFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.shopping.ShoppingCartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** The cart (`/shopping/cart`, the cart tab's first page) against the stand-in's cart. */
class CartTest : AppTest() {
    private lateinit var fragment: ShoppingCartFragment

    /** Puts sku -> count into the uid's cart, then opens the cart by its route. */
    private fun open(uid: Long, vararg cart: Pair<Int, Int>): ShoppingCartFragment {
        signIn(uid)
        synchronized(backend.state) { cart.forEach { (sku, n) -> backend.state.cartOf(uid)[sku] = n } }
        ARouter.getInstance().build("/shopping/cart").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java, intent).setup().get()
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<ShoppingCartFragment>().single()
        idleUntil { fragment.cartAdapter.itemCount == cart.size }
        return fragment
    }

    private fun rows(): List<View> {
        val list = fragment.goodsRecycler!!
        list.measure(1080, 100000); list.layout(0, 0, 1080, 100000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun cart(uid: Long) = synchronized(backend.state) { LinkedHashMap(backend.state.cartOf(uid)) }
    private fun chosen(uid: Long) = synchronized(backend.state) { backend.state.chosenOf(uid).toSet() }

    @Test
    fun listSelectChangeCountAndTotal() {
        open(10001, 10101 to 1, 10401 to 2)
        val rows = rows()
        assertEquals(2, rows.size)
        assertEquals("纯棉T恤", rows[0].findViewById<TextView>(R.id.tvCarGoodsName).text.toString())
        rows[1].findViewById<CheckBox>(R.id.cbSelectGoods).performClick()
        idleUntil { chosen(10001) == setOf(10401) }
        assertEquals(setOf(10401), chosen(10001))
        assertEquals("合计：¥198", fragment.totalPriceView!!.text.toString())
    }
}
