package com.cymerio.howugo.ui.agent

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.agent.form.AgentStageDialog
import app.share.dialog.AgentShareDialog
import app.framework.common.toast.ToastUtil
import backend.Agent
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

/**
 * The agent centre (千盟) against the backend stand-in: applying to become an agent, the
 * application's status, the centre, its invite links and share card, its sellers, and the agent's
 * own info.
 */
class AgentTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The activity the app started last, built from the intent it started it with. */
    private inline fun <reified A : Activity> started(): A {
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private inline fun <reified A : Activity> open(path: String, agentId: String? = null): A {
        ARouter.getInstance().build(path).apply { agentId?.let { withString("agentId", it) } }.navigation()
        return started()
    }

    private fun startedPath(): String? =
        shadowOf(app).nextStartedActivity?.let { it.component!!.className.substringAfterLast('.') + " " + (it.getStringExtra("agentId") ?: "") }

    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A tap; the toasts' 3.5 s throttle is taken as passed, as between a user's taps. */
    private fun Activity.click(id: Int) = findViewById<View>(id).click()

    private fun View.click(): Boolean {
        ToastUtil.lastShown = 0
        return performClick()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The latest dialog's button, clicked. */
    private fun clickDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).click()

    private fun dialogShown(): android.app.Dialog {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }.filter { it.visibility == View.VISIBLE && it.findViewById<View>(R.id.nickTv) != null }
    }

    private fun shareCard(activity: FragmentActivity): View {
        idleUntil { activity.supportFragmentManager.findFragmentByTag("AgentShareDialog") != null }
        val card = (activity.supportFragmentManager.findFragmentByTag("AgentShareDialog") as AgentShareDialog).requireView()
        idleUntil { card.text(R.id.agentName).isNotEmpty() }
        return card
    }

    private fun applicant(uid: Long): Long {
        signIn(uid)
        backend.state.realNameVerified.add(uid)
        return uid
    }

    @Test
    fun centreShowsTheAgentAndItsDayAndOpensItsPages() {
        signIn(10002)
        val centre = open<AgentCenterActivity>("/agent/center", "A10002")
        idleUntil { centre.text(R.id.agentTitle).isNotEmpty() && centre.text(R.id.todayAddTv).isNotEmpty() }
        assertEquals("好物千盟", centre.text(R.id.agentTitle))
        assertEquals("QM10002", centre.text(R.id.agentIdTv))
        // the team's day in data.json: 3 joined, 4 active, 12 orders for 1128.00
        assertEquals(listOf("3", "4", "12", "112800"), listOf(R.id.todayAddTv, R.id.todayActiveTv, R.id.todayBillTv, R.id.todayFeeTv).map { centre.text(it) })

        centre.click(R.id.inviteBtn)
        assertEquals("AgentLinksActivity A10002", startedPath())
        centre.click(R.id.todayLayout)
        assertEquals("SellerListActivity A10002", startedPath())
        centre.click(R.id.headerLayout)
        assertEquals("ModifyAgentActivity ", startedPath())
        centre.click(R.id.agentLogo)
        assertEquals("ModifyAgentActivity ", startedPath())
        listOf(R.id.applyBtn, R.id.sellerIncreaseNum, R.id.sellerActiveNum, R.id.sellerOpenNum, R.id.saleValueNum).forEach { centre.click(it) }
        assertNull(startedPath())

        centre.click(R.id.stageImg)
        idleUntil { centre.supportFragmentManager.findFragmentByTag("stage") != null }
        val stage = centre.supportFragmentManager.findFragmentByTag("stage") as AgentStageDialog
        assertEquals("筹备千盟", stage.requireView().text(R.id.stageTv))
        stage.requireView().findViewById<View>(R.id.action_close).performClick()
        idleUntil { centre.supportFragmentManager.findFragmentByTag("stage") == null }

        centre.click(R.id.whiteBackBtn)
        assertTrue(centre.isFinishing)
    }

    @Test
    fun centreSharesItsCardFromTheShareButtonAndTheMenu() {
        signIn(10002)
        val centre = open<AgentCenterActivity>("/agent/center", "A10002")
        centre.click(R.id.shareBtn)
        val card = shareCard(centre)
        assertEquals("好物千盟", card.text(R.id.agentName))
        assertEquals("QM10002", card.text(R.id.copyCode))
        card.findViewById<View>(R.id.copyCode).click()
        assertEquals("QM10002", clipboard())
        assertEquals("已复制", latestToast())
        card.findViewById<View>(R.id.share2Wx).click()
        assertEquals("未安装微信", latestToast())
        card.findViewById<View>(R.id.cancelBtn).performClick()
        idleUntil { centre.supportFragmentManager.findFragmentByTag("AgentShareDialog") == null }

        // the collapsed bar's menu: the same card
        assertTrue(centre.appActionBar!!.rightLayout.visibility == View.VISIBLE)
        centre.appActionBar!!.rightLayout.performClick()
        assertEquals("QM10002", shareCard(centre).text(R.id.copyCode))
    }

    @Test
    fun introduceChecksTheRegistrationThenOpensTheForm() {
        applicant(30001)
        val introduce = open<AgentIntroduceActivity>("/agent/introduce")
        introduce.click(R.id.applyJoinBtn)
        started<CreateAgentActivity>()
    }

    @Test
    fun registrationCheckSendsTheUnverifiedToCertifyAndStopsTheCancelled() {
        signIn(30001)
        val introduce = open<AgentIntroduceActivity>("/agent/introduce")
        introduce.click(R.id.applyJoinBtn)
        assertEquals("申请成为千盟前需要先完成实名认证", dialogShown().findViewById<TextView>(R.id.message_tv).text.toString())
        clickDialog(R.id.positive_btn)
        assertEquals("CertifyStatusActivity ", startedPath())

        backend.state.agents["A30001"] = Agent("A30001", "QM30001", 30001, "春风千盟", "cf", state = 40)
        ShadowDialog.reset()
        introduce.click(R.id.applyJoinBtn)
        assertEquals("你的申请已被取消，暂时无法再次申请", dialogShown().findViewById<TextView>(R.id.message_tv).text.toString())
        assertNull(startedPath())
    }

    @Test
    fun createAgentSubmitsTheApplication() {
        val uid = applicant(30001)
        val form = open<CreateAgentActivity>("/agent/create")
        assertEquals("0/15", form.text(R.id.nameLimitTv))
        form.type(R.id.nameEt, "春风千盟")
        assertEquals("4/15", form.text(R.id.nameLimitTv))
        form.type(R.id.wxEt, "chunfeng")
        form.type(R.id.bgEt, "做了五年社区团购")
        form.click(R.id.btn_commit)
        idleUntil { form.isFinishing }
        assertEquals("申请已提交，请等待审核", latestToast())
        val agent = backend.state.agents["A$uid"]!!
        assertEquals(listOf("春风千盟", "chunfeng", "做了五年社区团购", "A10002"), listOf(agent.name, agent.wx, agent.desc, agent.parent))
        assertEquals("a qualified seller waits for the platform", 15, agent.state)
    }

    @Test
    fun aRefusedApplicationGoesToTheOwnAgentOrIsGivenUp() {
        // a trial seller of A10002's team: refused, then reviewed by A10002
        applicant(30002)
        var form = open<CreateAgentActivity>("/agent/create")
        form.click(R.id.btn_commit)
        assertEquals("请填写千盟名称", latestToast())
        form.type(R.id.nameEt, "好物千盟")
        form.type(R.id.wxEt, "xq")
        form.type(R.id.bgEt, "开店一年")
        form.click(R.id.btn_commit)
        idleUntil { latestToast() == "千盟名称已被使用" }
        form.type(R.id.nameEt, "小千千盟")
        form.type(R.id.wxEt, "xq")
        form.type(R.id.bgEt, "开店一年")
        form.click(R.id.btn_commit)
        assertEquals("申请未通过", dialogShown().findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals(11, backend.state.agents["A30002"]!!.state)
        clickDialog(R.id.positive_btn)
        idleUntil { form.isFinishing }
        assertEquals("已请代理审核", latestToast())
        assertEquals(12, backend.state.agents["A30002"]!!.state)

        // no seller account, so no agent to ask: the request fails; giving up leaves the form
        applicant(10001)
        form = open("/agent/create")
        fun submit() {
            form.type(R.id.nameEt, "新千盟")
            form.type(R.id.wxEt, "xin")
            form.type(R.id.bgEt, "新手")
            ShadowDialog.reset()
            form.click(R.id.btn_commit)
            dialogShown()
        }
        submit()
        clickDialog(R.id.positive_btn)
        idleUntil { latestToast() == "请求审核失败" }
        assertFalse(form.isFinishing)
        assertEquals("the form was cleared", "", form.text(R.id.nameEt))
        assertEquals(11, backend.state.agents["A10001"]!!.state)
        submit()
        clickDialog(R.id.negative_btn)
        assertTrue(form.isFinishing)
    }
}
