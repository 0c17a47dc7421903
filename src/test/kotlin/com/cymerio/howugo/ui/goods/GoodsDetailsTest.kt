package com.cymerio.howugo.ui.goods

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

class GoodsDetailsTest : AppTest() {
    private fun open(spuId: Int): GoodsDetailsActivity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/goods/details").withInt("goodsId", spuId).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(GoodsDetailsActivity::class.java, intent).setup().get()
        idleUntil { screen.viewModel.goodsDetails.value != null }
        return screen
    }

    @Test
    fun explore() {
        signIn()
        val screen = open(101)
        idleFor(1000)
        assertEquals("纯棉T恤", screen.findViewById<TextView>(R.id.tvInfo).text.toString())
    }
}
