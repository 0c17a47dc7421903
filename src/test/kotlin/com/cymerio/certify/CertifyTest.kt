/*
 * Drives real-name certification under Robolectric against the backend that AppTest serves. The
 * status screen's row starts the action screen for a result, and the action screen sends the name
 * and ID number to the backend. The tests read and edit the backend's records through
 * backend.state. The face check's outcome comes from the static RPSDK.result, which a test sets
 * before submitting.
 */
package com.cymerio.certify

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.security.rp.RPSDK
import com.cymerio.certify.ui.CertifyActionActivity
import com.cymerio.certify.ui.CertifyStatusActivity
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.certify.repository.CertifyStateResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/**
 * Real-name certification: the status screen, the action screen with the face check (RPSDK's
 * stand-in), and the state reloaded from the stand-in.
 */
class CertifyTest : AppTest() {
    /**
     * RPSDK.result is static, so a pass set by one test would otherwise carry into the tests that
     * run after it.
     */
    @After
    fun noFaceCheckDone() {
        RPSDK.result = RPSDK.AUDIT.AUDIT_NOT
    }

    private fun statusScreen(): CertifyStatusActivity {
        ARouter.getInstance().build("/certify/status").navigation()
        // The router's start is only recorded, so the activity is built from that same intent to
        // get the router's extras.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(CertifyStatusActivity::class.java, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens the action screen from the status screen's row and submits the name and ID card number. */
    private fun CertifyStatusActivity.submit(name: String, idcard: String): Pair<Intent, CertifyActionActivity> {
        findViewById<android.view.View>(R.id.certifyLayout).performClick()
        // The intent returned from here is what a test later hands back to the status screen
        // through receiveResult.
        val intent = shadowOf(this).nextStartedActivityForResult
        assertEquals(1, intent.requestCode)
        val action = Robolectric.buildActivity(CertifyActionActivity::class.java, intent.intent).setup().get()
        action.findViewById<EditText>(R.id.nameEt).setText(name)
        action.findViewById<EditText>(R.id.idEt).setText(idcard)
        action.findViewById<TextView>(R.id.certifyBtn).performClick()
        return intent.intent to action
    }

    @Test
    fun aPassedFaceCheckCertifiesTheUserAndTheStatusReloads() {
        signIn(10001)
        val status = statusScreen()
        idleUntil { status.text(R.id.statusTv).isNotEmpty() && status.text(R.id.phoneTv).isNotEmpty() }
        assertEquals("未认证", status.text(R.id.statusTv))
        assertEquals("138****0001", status.text(R.id.phoneTv))

        RPSDK.result = RPSDK.AUDIT.AUDIT_PASS // the person passes the face check on the phone...
        val (intent, action) = status.submit("李小龙", "44030519950601123x")
        // The record appears once the server has accepted the form, and its verifytoken is the key
        // into the face-check map.
        idleUntil { backend.state.certifications[10001L] != null }
        val token = backend.state.certifications[10001L]!!.verifytoken
        backend.state.faceChecks[token] = true // ...and Alibaba's servers record it
        idleUntil { action.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(action).resultCode)
        // A trailing lowercase x in the ID number is stored as an uppercase X.
        assertEquals("44030519950601123X", backend.state.certifications[10001L]!!.idcard)

        // Results between separately built activities are delivered by hand, and receiving
        // RESULT_OK makes the status screen reload.
        shadowOf(status).receiveResult(intent, Activity.RESULT_OK, null)
        idleUntil { status.text(R.id.statusTv) == "已认证" }
        assertEquals("已认证", status.text(R.id.statusTv))
        // The name keeps its first character and puts a star for each remaining one, so three
        // characters give one character plus two stars.
        assertEquals("李**", status.text(R.id.nameTv))
        assertTrue(backend.state.certifications[10001L]!!.verified)

        status.findViewById<android.view.View>(R.id.certifyLayout).performClick()
        assertEquals("您已完成实名认证", latestToast())
    }

    /**
     * With RPSDK.result left at AUDIT_NOT, the server has a record but it stays unverified, and
     * the action screen stays open.
     */
    @Test
    fun withoutAFaceCheckNothingIsCertified() {
        signIn(10001)
        val status = statusScreen()
        val (_, action) = status.submit("李小龙", "440305199506011234")
        idleUntil { latestToast() != null }
        assertEquals("认证未完成", latestToast())
        assertFalse(action.isFinishing)
        assertEquals("未认证", status.text(R.id.statusTv))
        assertFalse(backend.state.certifications[10001L]!!.verified)
    }

    /**
     * An empty name or a blank ID number is rejected on the phone, so its toast shows at once. A
     * 10-digit number reaches the server and is rejected there, so the test has to wait for that
     * toast. None of the three leaves a record.
     */
    @Test
    fun theFormIsCheckedOnThePhoneAndByTheServer() {
        signIn(10001)
        val status = statusScreen()
        status.submit("", "440305199506011234")
        assertEquals("请输入真实姓名", latestToast())
        status.submit("李小龙", " ")
        assertEquals("请输入身份证号", latestToast())
        status.submit("李小龙", "4403051995")
        idleUntil { latestToast() == "身份证号码格式不正确" }
        assertEquals("身份证号码格式不正确", latestToast())
        assertEquals(null, backend.state.certifications[10001L])
    }

    @Test
    fun theStatusShowsACertifiedUsersMaskedNameAndNeedsASignIn() {
        signIn(10002)
        val status = statusScreen()
        idleUntil { status.text(R.id.statusTv).isNotEmpty() }
        assertEquals("已认证", status.text(R.id.statusTv))
        assertEquals("王**", status.text(R.id.nameTv))

        // the mapping: only isverified 1 passes, and only a passed state shows a name
        assertEquals("张*", CertifyStateResp(1, "张三").getRealName())
        // A pass with a null name gives a single space, while isverified 0 gives an empty string
        // even when a name is present.
        assertEquals(" ", CertifyStateResp(1, null).getRealName())
        assertFalse(CertifyStateResp(2, "张三").isPass())
        assertEquals("", CertifyStateResp(0, "张三").getRealName())

        // Once signed out, the status screen shows a toast and finishes itself during setup.
        signOut()
        val signedOut = Robolectric.buildActivity(CertifyStatusActivity::class.java).setup().get()
        assertEquals("请登录后重试", latestToast())
        assertTrue(signedOut.isFinishing)
    }

    private fun signOut() {
        app.login.LoginManager.token = ""
        app.login.LoginManager.uid = 0
    }
}
