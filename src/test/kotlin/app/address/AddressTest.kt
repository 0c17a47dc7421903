/*
 * Runs the address list screen through its route for a signed-in uid and checks rows against
 * backend.state.addresses. open builds the activity and keeps controller, activity and list for
 * the helpers. rows lays the list out and returns its attached rows. The add/edit form is an
 * AddressDialogFragment; pickRegions chooses names tab by tab in its RegionDialog. fillAndSave
 * fills the form in the order a user does. Backend data is read and changed only under
 * synchronized(backend.state). The last test gets the default address through the address service.
 */
package app.address

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.address.dialog.AddressDialogFragment
import app.address.dialog.RegionDialog
import app.address.list.AddressListFragment
import backend.Address
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.address.R
import com.cymerio.address.ui.list.AddressListActivity
import com.cymerio.component.address.IAddressService
import com.cymerio.component.address.model.UserAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.AppTest
import testing.text

/** The address list (`/address/list`), its add/edit dialog with the region picker, and `/address/service`. */
class AddressTest : AppTest() {
    /**
     * These fields are set by open and used by the helpers below, so open must run first.
     */
    private lateinit var controller: ActivityController<AddressListActivity>
    private lateinit var activity: AddressListActivity
    private lateinit var list: RecyclerView

    /** Opens the list by its route (select mode when select), as the signed-in uid. */
    private fun open(uid: Long, select: Boolean = false, inUse: UserAddress? = null): AddressListFragment {
        signIn(uid)
        // key_select turns on select mode. key_use passes the address currently in use, which may
        // be null.
        ARouter.getInstance().build("/address/list").withBoolean("key_select", select).withParcelable("key_use", inUse).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        controller = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup()
        activity = controller.get()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<AddressListFragment>().single()
        list = f.requireView().findViewById(R.id.address_rv)
        // Waits for the first load to produce a list, which may be empty.
        idleUntil { f.viewModel.addressList.value != null }
        return f
    }

    private fun rows(): List<View> {
        // Measuring and laying out the list makes RecyclerView attach its row views. Only attached
        // rows are returned.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Backend threads change the state too, so it is read under its lock. uid is compared as a
     * string.
     */
    private fun mine(uid: String) = synchronized(backend.state) { backend.state.addresses.filter { it.uid == uid } }

    /**
     * The cast fails if no add/edit dialog is showing.
     */
    private fun dialog() = activity.supportFragmentManager.findFragmentByTag("AddressDialogFragment") as AddressDialogFragment
    private fun field(id: Int) = dialog().requireView().findViewById<EditText>(id)

    /** Picks the regions by name, one tab after another, in the open region dialog. */
    private fun pickRegions(vararg names: String) {
        val region = activity.supportFragmentManager.fragments.filterIsInstance<RegionDialog>().single()
        val rv = region.requireView().findViewById<RecyclerView>(R.id.region_rv)
        for (name in names) {
            // The tall layout attaches every region row. first throws if no row has the name.
            rv.measure(1080, 100000); rv.layout(0, 0, 1080, 100000)
            (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.text(R.id.region_tv) == name }.performClick()
            // Lets the next tab's regions load before the next name is picked.
            idleFor(100)
        }
    }

    /** Fills the open add/edit dialog as a user does and saves it. */
    private fun fillAndSave(name: String, phone: String, vararg regions: String, detail: String) {
        field(R.id.contact_name_tv).setText(name)
        field(R.id.contact_phone_tv).setText(phone)
        // The region picker opens from the address field. Regions must be picked before the detail
        // is set and the form saved.
        dialog().requireView().findViewById<TextView>(R.id.addressTv).performClick()
        idleFor(100)
        pickRegions(*regions)
        field(R.id.details_address_et).setText(detail)
        dialog().requireView().findViewById<View>(R.id.save_btn).performClick()
    }

    @Test
    fun addTwoMakeTheSecondDefaultEditAndDelete() {
        val f = open(10002L)
        // Uid 10002 starts with no addresses, so the empty view is shown.
        assertEquals(View.VISIBLE, f.requireView().findViewById<View>(R.id.emptyView).visibility)
        for ((name, regions) in listOf("张三" to arrayOf("浙江省", "杭州市", "西湖区"), "李四" to arrayOf("广东省", "深圳市", "南山区"))) {
            f.requireView().findViewById<View>(R.id.add_address_btn).performClick()
            idleFor(100)
            fillAndSave(name, "13900000002", *regions, detail = "$name 家")
            // Waits until the list count matches the backend and the new name has arrived.
            idleUntil { list.adapter!!.itemCount == mine("10002").size && mine("10002").any { it.name == name } }
        }
        assertEquals("添加地址成功", latestToast())
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.emptyView).visibility)
        // the first address became the default; the list shows it first
        assertEquals(listOf("张三 13900000002", "李四 13900000002"), rows().map { it.text(R.id.contact_tv) })
        // The address text is the three regions joined, followed by the detail.
        assertEquals("浙江省杭州市西湖区张三 家", rows()[0].text(R.id.addressTv))
        fun checked() = rows().map { it.findViewById<CheckBox>(R.id.default_chk).isChecked }
        assertEquals(listOf(true, false), checked())

        rows()[1].findViewById<CheckBox>(R.id.default_chk).performClick()
        // Waits for the backend flag and both checkboxes, so only one address stays default.
        idleUntil { mine("10002").single { it.name == "李四" }.isdefault && checked() == listOf(false, true) }
        assertEquals(listOf(false, true), mine("10002").map { it.isdefault })
        assertEquals(listOf(false, true), checked())

        // edit: the dialog starts with the row's values; the region is kept without picking again
        rows()[0].findViewById<View>(R.id.edit_btn).performClick()
        idleFor(100)
        assertEquals("张三", field(R.id.contact_name_tv).text.toString())
        assertEquals("浙江省杭州市西湖区", dialog().requireView().findViewById<TextView>(R.id.addressTv).text.toString())
        field(R.id.contact_name_tv).setText("张三丰")
        dialog().requireView().findViewById<View>(R.id.save_btn).performClick()
        idleUntil { rows()[0].text(R.id.contact_tv).startsWith("张三丰") }
        val edited = mine("10002").single { it.name == "张三丰" }
        // The edit keeps the stored region, and the earlier default change is not undone.
        assertTrue(edited.addr.contains("西湖区") && !edited.isdefault)

        // delete, after the confirmation
        rows()[1].findViewById<View>(R.id.del_btn).performClick()
        // The confirmation dialog's button id comes from the app module's R, not the address
        // module's.
        ShadowDialog.getLatestDialog().findViewById<View>(com.cymerio.howugo.R.id.positive_btn).performClick()
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("张三丰"), mine("10002").map { it.name })
    }

    @Test
    fun openedForSelectionTheListReturnsTheChosenAddress() {
        synchronized(backend.state) {
            // Adds a second address for 10001 with the first one's addr, id 90, not default.
            backend.state.addresses += Address(90L, "10001", backend.state.addresses[0].addr, "王五", 0, "13700000003", "518000", false)
        }
        val inUse = UserAddress(id = 1L, uid = "10001", addr = backend.state.addresses[0].addr, name = "小千", phone = "13800000001")
        open(10001L, select = true, inUse = inUse)
        // In select mode every row shows the use button and hides delete.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), rows().map { it.findViewById<View>(R.id.use_btn).visibility })
        assertEquals(View.GONE, rows()[0].findViewById<View>(R.id.del_btn).visibility)
        // A tap on a row returns that address and finishes the screen.
        rows().single { it.text(R.id.contact_tv).startsWith("王五") }.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(90L, shadowOf(activity).resultIntent.getParcelableExtra<UserAddress>("key_data")!!.id)
    }

    @Test
    fun openedForSelectionWithNoAddressTheFormOpensAndTheNewAddressIsReturned() {
        open(10002L, select = true)
        // nothing in use and nothing saved: the add form opens by itself
        fillAndSave("赵六", "13600000004", "浙江省", "杭州市", "西湖区", detail = "文三路1号")
        idleUntil { activity.isFinishing }
        // The returned address is the one just saved, found by id.
        assertEquals(mine("10002").single().id, shadowOf(activity).resultIntent.getParcelableExtra<UserAddress>("key_data")!!.id)
    }

    @Test
    fun theFormChecksItsFieldsAndTheRegionTabsResetOnAnEarlierChoice() {
        val f = open(10001L)
        f.requireView().findViewById<View>(R.id.add_address_btn).performClick()
        idleFor(100)
        val save = dialog().requireView().findViewById<View>(R.id.save_btn)
        field(R.id.contact_name_tv).setText("孙七")
        field(R.id.details_address_et).setText("文三路2号")
        // A 7-digit phone is checked when its field loses focus, which happens on the next line.
        field(R.id.contact_phone_tv).apply { requestFocus(); setText("1390000") }
        field(R.id.details_address_et).requestFocus()
        assertEquals("请输入正确的手机号", latestToast())
        dialog().requireView().findViewById<TextView>(R.id.addressTv).performClick()
        idleFor(100)
        val region = activity.supportFragmentManager.fragments.filterIsInstance<RegionDialog>().single()
        fun tabs() = (0 until region.tabLayout.tabCount).map { region.tabLayout.getTabAt(it)!!.text.toString() }
        // Before any pick there is a single placeholder tab.
        assertEquals(listOf("请选择"), tabs())
        pickRegions("浙江省", "杭州市")
        // Each pick fills its tab and adds a new placeholder after it.
        assertEquals(listOf("浙江省", "杭州市", "请选择"), tabs())
        // going back to the first tab and choosing again drops the deeper tabs
        region.tabLayout.getTabAt(0)!!.select()
        idleFor(100)
        // A new choice in tab 0 drops the later tabs and starts over from the next level.
        pickRegions("广东省")
        assertEquals(listOf("广东省", "请选择"), tabs())
        pickRegions("深圳市", "南山区")
        assertEquals("广东省深圳市南山区", dialog().requireView().findViewById<TextView>(R.id.addressTv).text.toString())
        // a bad phone, then an empty name, keep save off
        assertFalse(save.isEnabled)
        // An 11-digit phone, with a name, regions and detail all set, turns save on.
        field(R.id.contact_phone_tv).setText("13900000005")
        assertTrue(save.isEnabled)
        field(R.id.contact_name_tv).setText("")
        assertFalse(save.isEnabled)

        // the form and its region picker, open when the screen is rebuilt (say, turned), close
        dialog().requireView().findViewById<TextView>(R.id.addressTv).performClick()
        idleFor(100)
        controller.recreate()
        idleFor(100)
        // Neither the form nor the region picker fragment is restored after the rebuild.
        assertEquals(emptyList<Any>(), controller.get().supportFragmentManager.fragments.filter { it is AddressDialogFragment || it is RegionDialog })
    }

    @Test
    fun savingAnAddressGoneFromTheServerShowsItsMessage() {
        open(10001L)
        rows()[0].findViewById<View>(R.id.edit_btn).performClick()
        idleFor(100)
        // Removes every address after the form opened, so the save targets an id the backend no
        // longer has.
        synchronized(backend.state) { backend.state.addresses.clear() }
        dialog().requireView().findViewById<View>(R.id.save_btn).performClick()
        idleUntil { latestToast() != null }
        assertEquals("地址不存在", latestToast())
    }

    @Test
    fun addressServiceGivesTheDefaultAddressToTheOrderPreview() {
        signIn(10001L)
        synchronized(backend.state) {
            // Moves the default flag to the new address 91, so the service must pick it by flag
            // and not by list order.
            backend.state.addresses[0].isdefault = false
            backend.state.addresses += Address(91L, "10001", backend.state.addresses[0].addr, "王五", 0, "13700000003", "518000", true)
        }
        val service = ARouter.getInstance().build("/address/service").navigation() as IAddressService
        // blockingFirst waits for the first value the service emits.
        val address = service.getAddresses().blockingFirst()
        assertEquals(91L, address.id)
        assertEquals("王五", address.contactName)
    }
}
