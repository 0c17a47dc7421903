package app.account.profile

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.account.AccountActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

class AccountTest : AppTest() {
    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        signIn(10001L)
        ARouter.getInstance().build("/account/info").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        val f = activity.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        idleUntil { f.mNickTv.text.isNotEmpty() }
        println("NICK=" + f.mNickTv.text + " ID=" + f.mIdTv.text + " BIRTH=" + f.mBirthTv.text + " SIG=" + f.mSignatureTv.text + " male=" + f.mMaleRadio.isChecked + " female=" + f.mFemaleRadio.isChecked)
        idleFor(1000)
        println("REQUESTS=" + backend.requests.map { it.path })
        f.mNickTv.performClick()
        idleFor(100)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as SignatureDialog
        dialog.signatureEditText.setText("新名字")
        dialog.findViewById<android.view.View>(com.cymerio.howugo.R.id.save_tv).performClick()
        idleUntil { backend.state.users[10001L]!!.nick == "新名字" && latestToast() != null }
        println("NICK2=" + f.mNickTv.text + " toast=" + latestToast() + " server=" + backend.state.users[10001L]!!.nick)
        f.mBirthTv.performClick()
        idleFor(100)
        val picker = activity.supportFragmentManager.findFragmentByTag("DatePickerDialogFragment") as app.datepicker.dialog.DatePickerFragment
        val dlg = picker.dialog as android.app.DatePickerDialog
        println("PICKER=" + dlg.datePicker.year + "-" + dlg.datePicker.month + "-" + dlg.datePicker.dayOfMonth)
        dlg.updateDate(1996, 2, 9)
        dlg.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick()
        idleUntil { backend.state.users[10001L]!!.birthday != "1995-06-01" }
        println("BIRTH2=" + f.mBirthTv.text + " server=" + backend.state.users[10001L]!!.birthday)
        f.mFemaleRadio.performClick()
        f.mMaleRadio.performClick()
        idleUntil { backend.state.users[10001L]!!.sex == "1" }
        println("SEX=" + backend.state.users[10001L]!!.sex)
        f.mAvatarImg.performClick()
        idleFor(100)
        val started = shadowOf(activity).nextStartedActivityForResult
        println("NEXT=" + started?.intent + " rc=" + started?.requestCode)
        val file = java.io.File(activity.filesDir, "account/pick.png").apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        val media = com.luck.picture.lib.entity.LocalMedia().apply { path = file.path; isCompressed = true; compressPath = file.path }
        shadowOf(activity).receiveResult(started!!.intent, android.app.Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(arrayListOf(media)))
        idleUntil(15000) { backend.state.users[10001L]!!.avatar.contains("sample-common") }
        println("AVATAR=" + backend.state.users[10001L]!!.avatar + " objects=" + backend.state.ossObjects.keys + " toast=" + latestToast())
        println("REQUESTS=" + backend.requests.map { it.method + " " + it.getHeader("Host") + it.path })
    }
}
