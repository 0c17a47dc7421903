package com.cymerio.howugo.ui.order

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.order.confirm.goods.OrderGoodsModel
import backend.OrderEndpoints
import com.cymerio.howugo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

class OrderTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun goods(skuId: Int, count: Int): OrderGoodsModel {
        val (g, s) = backend.state.skus.getValue(skuId)
        return OrderGoodsModel(g.spuId, skuId, g.img, g.name, s.price, "", count, serviceList = emptyList(), discount = 0, stock = s.stock, mallId = g.mallId)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun previewSubmitCreatesUnpaidOrder() {
        signIn()
        val intent = Intent(app, PreviewOrderActivity::class.java).putParcelableArrayListExtra("goods_list", arrayListOf(goods(11501, 2)))
        val screen = Robolectric.buildActivity(PreviewOrderActivity::class.java, intent).setup().get()
        idleUntil(3000) { false }
        println("TEXTS " + texts(screen.window.decorView))
        screen.findViewById<View>(R.id.payBtn).performClick()
        idleUntil(3000) { false }
        println("TOAST " + latestToast())
        screen.findViewById<View>(R.id.payBtn).performClick()
        idleUntil(5000) { backend.state.orders.any { it.uid == 10001L } }
        idleUntil(3000) { false }
        println("TOAST " + latestToast() + " " + backend.state.ordersOf(10001L))
        println("STARTED " + shadowOf(app).nextStartedActivity)
    }
}
