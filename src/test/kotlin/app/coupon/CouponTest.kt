package app.coupon

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.coupon.R
import com.cymerio.coupon.ui.MyCouponActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

class CouponTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Like idleUntil, letting the main looper's clock run too (animations, delayed posts). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            idleFor(50)
            Thread.sleep(10)
        }
    }

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun RecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    @Test
    fun myCouponsListsTheUsableOnesPageByPageAndUseOpensTheirGoods() {
        signIn()
        ARouter.getInstance().build("/coupon/myCoupon").navigation()
        val screen = Robolectric.buildActivity(MyCouponActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 20 }
        assertEquals(20, list.adapter!!.itemCount)
        // newest first: the T恤券 received last (id 25)
        assertEquals("¥10 | 满59元可用 | 纯棉T恤可用", listOf(R.id.tvCouponMoney, R.id.tvPreferentialTerms, R.id.tvCouponName).joinToString(" | ") { list.text(0, it) })
        assertEquals("2024-03-25 10:00 - 2099-12-31 23:59", list.text(0, R.id.tvCouponTime))
        screen.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        waitFor { list.adapter!!.itemCount == 25 }
        // the used coupon (26) and the expired one (27) are not listed
        assertEquals(25, list.adapter!!.itemCount)
        list.row(0).findViewById<TextView>(R.id.btnCoupon).performClick()
        val goods = shadowOf(app).nextStartedActivity
        assertEquals("20006", goods.getStringExtra("couponId"))
        assertEquals(5900, goods.getIntExtra("couponFullMoney", 0))
    }
}
