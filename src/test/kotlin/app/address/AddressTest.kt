package app.address

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.address.dialog.AddressDialogFragment
import app.address.dialog.RegionDialog
import app.address.list.AddressListFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.address.R
import com.cymerio.address.ui.list.AddressListActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

class AddressTest : AppTest() {
    private fun RecyclerView.rows(): List<android.view.View> {
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        signIn(10001L)
        ARouter.getInstance().build("/address/list").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup()
        val activity = controller.get()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<AddressListFragment>().single()
        val rv = f.requireView().findViewById<RecyclerView>(R.id.address_rv)
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        idleFor(1000)
        println("COUNT=" + rv.adapter?.itemCount + " finishing=" + activity.isFinishing)
        f.requireView().findViewById<TextView>(R.id.add_address_btn).performClick()
        idleFor(100)
        val dialog = activity.supportFragmentManager.findFragmentByTag("AddressDialogFragment") as AddressDialogFragment
        val dv = dialog.requireView()
        dv.findViewById<EditText>(R.id.contact_name_tv).setText("张三")
        dv.findViewById<EditText>(R.id.contact_phone_tv).setText("13900000002")
        dv.findViewById<TextView>(R.id.addressTv).performClick()
        idleFor(100)
        val region = activity.supportFragmentManager.fragments.filterIsInstance<RegionDialog>().single()
        val regionRv = region.requireView().findViewById<RecyclerView>(R.id.region_rv)
        for (name in listOf("浙江省", "杭州市", "西湖区")) {
            val row = regionRv.rows().first { it.findViewById<TextView>(R.id.region_tv).text == name }
            row.performClick()
            idleFor(100)
            println("TABS=" + (0 until region.tabLayout.tabCount).map { region.tabLayout.getTabAt(it)!!.text })
        }
        println("ADDR=" + dv.findViewById<TextView>(R.id.addressTv).text)
        dv.findViewById<EditText>(R.id.details_address_et).setText("文三路1号")
        println("SAVE enabled=" + dv.findViewById<TextView>(R.id.save_btn).isEnabled)
        dv.findViewById<TextView>(R.id.save_btn).performClick()
        idleUntil { backend.state.addresses.size == 2 && rv.adapter!!.itemCount == 2 }
        println("STATE=" + backend.state.addresses)
        println("TOAST=" + latestToast())
        val rows = rv.rows()
        rows.forEach { println("ROW " + it.findViewById<TextView>(R.id.contact_tv).text + " " + it.findViewById<TextView>(R.id.addressTv).text + " default=" + it.findViewById<CheckBox>(R.id.default_chk).isChecked) }
        rows[1].findViewById<CheckBox>(R.id.default_chk).performClick()
        idleUntil { backend.state.addresses.first { it.name == "张三" }.isdefault }
        println("STATE2=" + backend.state.addresses.map { it.name + ":" + it.isdefault })
        rv.rows().forEach { println("ROW " + it.findViewById<TextView>(R.id.contact_tv).text + " default=" + it.findViewById<CheckBox>(R.id.default_chk).isChecked) }
    }
}
