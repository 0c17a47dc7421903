/*
 * Drives the account screen through its route against the backend's recorded state and requests.
 * Each test first calls openAccount, which signs in user 10001, builds the activity from the
 * intent the router started, and waits for the profile. Edits go through SignatureDialog or the
 * radio and date widgets. The results are checked both on screen and in backend.state through me.
 * The last test covers the user service's profile cache and stream, including the logout value.
 */
package app.account.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.user.IUserService
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.account.AccountActivity
import com.cymerio.howugo.ui.account.UserServiceImpl
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.datepicker.dialog.DatePickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.AppTest
import user.info.UserDataInfo
import java.io.File

/** The account screen (`/account/info`) against the stand-in, and the user service's profile cache. */
class AccountTest : AppTest() {
    /**
     * Reads user 10001 from the backend on each access, so assertions see what the screen has
     * saved. The !! throws if that user is missing.
     */
    private val me get() = backend.state.users[10001L]!!
    private lateinit var controller: ActivityController<AccountActivity>

    /** Opens the screen by its route as signed-in user 10001 and waits for the profile. */
    private fun openAccount(): Pair<AccountActivity, AccountFragment> {
        signIn(10001L)
        ARouter.getInstance().build("/account/info").navigation()
        // Under Robolectric the router only records the started intent. That intent is then used
        // to build and set up the activity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        controller = Robolectric.buildActivity(AccountActivity::class.java, intent).setup()
        val activity = controller.get()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        // A non-empty nickname is the sign that the profile load has finished.
        idleUntil { f.mNickTv.text.isNotEmpty() }
        return activity to f
    }

    private fun openDialog(view: View): SignatureDialog {
        view.performClick()
        // Gives the click's posted work time to show the dialog. The cast below fails if the
        // newest dialog is of another type.
        idleFor(100)
        return ShadowDialog.getLatestDialog() as SignatureDialog
    }

    private fun SignatureDialog.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun profileLoadsAndNickGenderAndBirthdayEditsAreShownAndSaved() {
        val (activity, f) = openAccount()
        assertEquals(listOf("小千", "QX10001", "1995-06-01", "爱买好物"), listOf(f.mNickTv, f.mIdTv, f.mBirthTv, f.mSignatureTv).map { it.text.toString() })
        // sex "2" checks the female radio, and that check sends nothing back
        assertTrue(f.mFemaleRadio.isChecked && !f.mMaleRadio.isChecked)
        // Setting the gender radio from the loaded profile must not be taken as a user edit.
        assertFalse(backend.requests.any { it.path!!.contains("alterprofile") })

        openDialog(f.mNickTv).apply { signatureEditText.setText("新名字"); click(R.id.save_tv) }
        // Waits for both the saved nickname and the toast, since the toast can arrive after the
        // backend has changed.
        idleUntil { me.nick == "新名字" && latestToast() != null }
        assertEquals("新名字", f.mNickTv.text.toString())
        assertEquals("昵称修改成功", latestToast())

        f.mMaleRadio.performClick()
        // The male radio saves sex "1", as opposed to the "2" loaded for the female radio.
        idleUntil { me.sex == "1" }
        assertEquals("1", me.sex)

        // the picker opens on the shown birthday (months from 0) and its choice comes back as text
        f.mBirthTv.performClick()
        idleFor(100)
        val picker = (activity.supportFragmentManager.findFragmentByTag("DatePickerDialogFragment") as DatePickerFragment).dialog as DatePickerDialog
        // The month index is 0-based, so 5 is June, matching the shown 1995-06-01.
        assertEquals(listOf(1995, 5, 1), picker.datePicker.run { listOf(year, month, dayOfMonth) })
        // Month index 2 is March, so the saved text becomes 1996-03-09.
        picker.updateDate(1996, 2, 9)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        idleUntil { me.birthday == "1996-03-09" }
        assertEquals("1996-03-09", f.mBirthTv.text.toString())
        assertEquals("1996-03-09", me.birthday)

        // a picker open when the screen is rebuilt (say, turned) closes
        f.mBirthTv.performClick()
        idleFor(100)
        // Rebuilds the activity while the picker is open. The tagged fragment must not be
        // restored.
        controller.recreate()
        idleFor(100)
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("DatePickerDialogFragment"))
    }

    @Test
    fun signatureDialogSavesResetsCancelsAndKeepsItsLengthRule() {
        val (_, f) = openAccount()
        // cancel: nothing is sent, the shown text stays
        openDialog(f.mSignatureTv).apply { signatureEditText.setText("不要了"); click(R.id.cancel_btn) }
        // Gives a cancelled dialog time to act. Nothing should change.
        idleFor(100)
        assertEquals("爱买好物", f.mSignatureTv.text.toString())
        assertFalse(backend.requests.any { it.path!!.contains("alterprofile") })

        val dialog = openDialog(f.mSignatureTv)
        val save = dialog.findViewById<View>(R.id.save_tv)
        val count = dialog.findViewById<android.widget.TextView>(R.id.tv_count)
        // The counter shows the current signature's length, here 4 characters, against a limit of
        // 140.
        assertEquals("4/140", count.text.toString())
        dialog.signatureEditText.setText("好".repeat(141))
        assertFalse(save.isEnabled)
        assertEquals("141/140", count.text.toString())
        dialog.signatureEditText.setText("好".repeat(140))
        assertTrue(save.isEnabled)
        dialog.signatureEditText.setText("今天也要好好买")
        dialog.click(R.id.save_tv)
        idleUntil { me.profile == "今天也要好好买" }
        assertEquals("今天也要好好买", f.mSignatureTv.text.toString())

        // the nickname's rule is 1..20 on one line, where the reset button clears the text
        val nick = openDialog(f.mNickTv)
        // The nickname dialog shows a clear button that empties the text. An empty nickname keeps
        // save disabled.
        assertEquals(View.VISIBLE, nick.findViewById<View>(R.id.clear_iv).visibility)
        nick.click(R.id.clear_iv)
        assertEquals("", nick.signatureEditText.text.toString())
        assertFalse(nick.findViewById<View>(R.id.save_tv).isEnabled)
        // 21 characters is one past the nickname's 20-character limit.
        nick.signatureEditText.setText("一".repeat(21))
        assertFalse(nick.findViewById<View>(R.id.save_tv).isEnabled)
    }

    @Test
    fun avatarIsPickedUploadedToTheObjectStoreAndSavedToTheProfile() {
        val (activity, f) = openAccount()
        f.mAvatarImg.performClick()
        idleFor(100)
        // The avatar click starts the picture selector for a result, not as a plain activity.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", started.intent.component!!.className)
        val bytes = byteArrayOf(-119, 80, 78, 71, 1, 2, 3)
        val file = File(activity.filesDir, "account/pick.png").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        // Marks the media as compressed with the same file, so the upload reads exactly these
        // bytes.
        val media = LocalMedia().apply { path = file.path; isCompressed = true; compressPath = file.path }
        // Sends the picked media back as a successful result, as the selector would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // The upload can take longer than other steps, so this waits up to 15000 ms for the new
        // avatar URL.
        idleUntil(15000) { f.viewModel.getAvatar().value?.contains("sample-common") == true }
        // single() also checks that exactly one object was uploaded.
        val stored = backend.state.ossObjects.entries.single()
        assertEquals(10001L, stored.value.uid)
        assertTrue(stored.value.bytes.contentEquals(bytes))
        // The saved avatar is the bucket's public host plus the object key, with the key's bucket
        // prefix removed.
        assertEquals("https://sample-common.oss-cn-shenzhen.aliyuncs.com/" + stored.key.removePrefix("sample-common/"), me.avatar)
        assertEquals(me.avatar, f.viewModel.getAvatar().value)
    }

    @Test
    fun refusedEditsShowTheirMessageAndTheShownValueGoesBack() {
        val (_, f) = openAccount()
        // another user's nickname
        openDialog(f.mNickTv).apply { signatureEditText.setText("好物小店"); click(R.id.save_tv) }
        idleUntil { latestToast() != null }
        assertEquals("昵称已被使用", latestToast())
        // The shown nickname goes back to the stored value instead of keeping the rejected text.
        assertEquals("小千", f.mNickTv.text.toString())
        assertEquals("小千", me.nick)
    }

    @Test
    fun userServiceCachesTheProfileAndStreamsItsChanges() {
        signIn(10001L)
        val service = ARouter.getInstance().navigation(IUserService::class.java)
        val seen = ArrayList<UserDataInfo?>()
        // Collects every value the stream emits, so later checks can look at the newest one.
        service.getUserInfoObservable().subscribe { seen += it }
        // nothing cached: the first read starts the load, the stream gets its result, and the
        // cache is filled after it on the request's thread
        idleUntil { seen.isNotEmpty() }
        assertEquals("小千", seen.last()!!.nick)
        // The cache is filled on the request's thread, possibly after the stream's emission, so
        // this waits for it separately.
        idleUntil { !(service as UserServiceImpl).userInfo.isEmpty }
        assertEquals("小千", service.getUserInfo()!!.nick)
        val loads = backend.requests.count { it.path!!.contains("getprofile") }
        // cached: read again without a request, a late subscriber gets it at once
        assertEquals("小千", service.getUserInfoStream().blockingFirst()!!.nick)
        assertEquals(loads, backend.requests.count { it.path!!.contains("getprofile") })
        // a saved edit refreshes the cache and reaches the stream
        val (_, f) = openAccount()
        openDialog(f.mNickTv).apply { signatureEditText.setText("千千"); click(R.id.save_tv) }
        idleUntil { seen.last()?.nick == "千千" }
        assertEquals("千千", service.getUserInfo()!!.nick)
        service.logout()
        // logout pushes UserDataInfo.EMPTY to subscribers rather than null.
        assertEquals(UserDataInfo.EMPTY, seen.last())
    }
}
