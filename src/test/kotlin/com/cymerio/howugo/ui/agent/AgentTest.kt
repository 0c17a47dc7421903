/*
 * Drives each agent-centre screen end to end. A route is opened through ARouter, the intent
 * Robolectric recorded is turned into a live activity, and the test then taps views, types into
 * fields and reads back text, the clipboard, toasts and backend.state. Every startedPath or
 * started call takes one intent off the application's recorded queue, so each test checks the
 * screens in the order its taps started them. Dialogs are found through ShadowDialog or by
 * fragment tag, and list rows are reached by forcing a layout of the RecyclerView. Tests seed
 * backend.state before opening a screen, because screens read it as they load.
 */
package com.cymerio.howugo.ui.agent

import backend.Certification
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
import backend.AgentLinkRecord
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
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
import testing.text

/**
 * The agent centre (千盟) against the backend stand-in: applying to become an agent, the
 * application's status, the centre, its invite links and share card, its sellers, and the agent's
 * own info.
 */
class AgentTest : AppTest() {
    /**
     * Robolectric's application, whose shadow records the intents the app starts without launching
     * them, so the helpers below build each activity by hand.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The activity the app started last, built from the intent it started it with. */
    private inline fun <reified A : Activity> started(): A {
        // The navigation may only happen once queued work has run, so the test waits for the
        // recorded intent before taking it off the queue.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        // Fails at once when a tap opened a different screen from the one the type parameter
        // names.
        assertEquals(A::class.java.name, intent.component!!.className)
        // The activity is built from the recorded intent so that it sees the same extras, such as
        // agentId, and setup takes it through create, start and resume.
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * Routes by ARouter path and adds the "agentId" string extra only when one is given; the
     * result is the activity the route started, checked against A.
     */
    private inline fun <reified A : Activity> open(path: String, agentId: String? = null): A {
        ARouter.getInstance().build(path).apply { agentId?.let { withString("agentId", it) } }.navigation()
        return started()
    }

    /**
     * Takes the next recorded intent and renders it as the simple class name, a space, and the
     * agentId extra or nothing. A links screen for A10002 gives "AgentLinksActivity A10002", and
     * the modify screen gives "ModifyAgentActivity ". Returns null when nothing was started.
     */
    private fun startedPath(): String? =
        shadowOf(app).nextStartedActivity?.let { it.component!!.className.substringAfterLast('.') + " " + (it.getStringExtra("agentId") ?: "") }

    /**
     * The text of the primary clip's first item, or null when the clipboard holds nothing.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A tap; the toasts' 3.5 s throttle is taken as passed, as between a user's taps. */
    private fun Activity.click(id: Int) = findViewById<View>(id).click()

    private fun View.click(): Boolean {
        // Zeroing the throttle's timestamp before every tap lets this tap's toast show even within
        // the window of the last one, so latestToast reports it rather than the older message.
        ToastUtil.lastShown = 0
        return performClick()
    }

    /**
     * setText fires the field's text watchers, which is what the character counters checked in the
     * form tests react to.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** The latest dialog's button, clicked. */
    private fun clickDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).click()

    /**
     * Waits until the latest dialog is showing. Callers that expect a second dialog call
     * ShadowDialog.reset() first, so the earlier dialog cannot answer the wait.
     */
    private fun dialogShown(): android.app.Dialog {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Pulls the list up for its next page, once the refresh has settled. */
    private fun pullUp(screen: Activity) {
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // autoLoadMore only starts from the idle state, so the first load must have settled or the
        // assert below would fail.
        waitFor { refresh.state == RefreshState.None }
        assertTrue(refresh.autoLoadMore())
    }


    private fun RecyclerView.rows(): List<View> {
        // Nothing else runs a measure and layout pass here, and without one the RecyclerView has
        // no children. An exact 1080 by 20000 size binds every row of these lists at once.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        // Only visible children that carry a nickTv count as rows, which leaves out the load-more
        // footer. The 24 adapter items of the links page give 23 rows.
        return (0 until childCount).map { getChildAt(it) }.filter { it.visibility == View.VISIBLE && it.findViewById<View>(R.id.nickTv) != null }
    }

    private fun shareCard(activity: FragmentActivity): View {
        // The card is a fragment tagged AgentShareDialog, and its name is filled only after it
        // loads, so the wait on agentName keeps callers from reading blank text.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("AgentShareDialog") != null }
        val card = (activity.supportFragmentManager.findFragmentByTag("AgentShareDialog") as AgentShareDialog).requireView()
        idleUntil { card.text(R.id.agentName).isNotEmpty() }
        return card
    }

    /**
     * Signs the user in and stores a verified real-name certification for them, so the apply
     * button skips the certification prompt; the uid is returned for lookups in backend.state.
     */
    private fun applicant(uid: Long): Long {
        signIn(uid)
        backend.state.certifications[uid] = Certification(uid, "王小明", "440305199001151234", verified = true)
        return uid
    }

    @Test
    fun centreShowsTheAgentAndItsDayAndOpensItsPages() {
        signIn(10002)
        val centre = open<AgentCenterActivity>("/agent/center", "A10002")
        // The header and the day's figures arrive separately, so the wait covers both before any
        // assertion.
        idleUntil { centre.text(R.id.agentTitle).isNotEmpty() && centre.text(R.id.todayAddTv).isNotEmpty() }
        assertEquals("好物千盟", centre.text(R.id.agentTitle))
        assertEquals("QM10002", centre.text(R.id.agentIdTv))
        // the team's day in data.json: 3 joined, 4 active, 12 orders for 1128.00
        assertEquals(listOf("3", "4", "12", "112800"), listOf(R.id.todayAddTv, R.id.todayActiveTv, R.id.todayBillTv, R.id.todayFeeTv).map { centre.text(it) })

        centre.click(R.id.inviteBtn)
        // Each tap is checked straight away, and startedPath consumes the intent it caused, so the
        // next check sees only the next tap's screen.
        assertEquals("AgentLinksActivity A10002", startedPath())
        centre.click(R.id.todayLayout)
        assertEquals("SellerListActivity A10002", startedPath())
        centre.click(R.id.headerLayout)
        // The trailing space shows that the header, like the logo below, opens the modify screen
        // without an agentId.
        assertEquals("ModifyAgentActivity ", startedPath())
        centre.click(R.id.agentLogo)
        assertEquals("ModifyAgentActivity ", startedPath())
        // None of these views starts a screen, so after all five taps the queue is still empty.
        listOf(R.id.applyBtn, R.id.sellerIncreaseNum, R.id.sellerActiveNum, R.id.sellerOpenNum, R.id.saleValueNum).forEach { centre.click(it) }
        assertNull(startedPath())

        centre.click(R.id.stageImg)
        idleUntil { centre.supportFragmentManager.findFragmentByTag("stage") != null }
        // The stage badge opens an AgentStageDialog under the tag "stage"; the dialog has closed
        // once that tag has left the fragment manager.
        val stage = centre.supportFragmentManager.findFragmentByTag("stage") as AgentStageDialog
        assertEquals("筹备千盟", stage.requireView().text(R.id.stageTv))
        stage.requireView().findViewById<View>(R.id.action_close).performClick()
        idleUntil { centre.supportFragmentManager.findFragmentByTag("stage") == null }

        centre.click(R.id.whiteBackBtn)
        // The white back button finishes the centre instead of starting another screen.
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
        // Tapping the code copies it and shows a toast; the click helper resets the throttle, so
        // that toast is the one read.
        card.findViewById<View>(R.id.copyCode).click()
        assertEquals("QM10002", clipboard())
        assertEquals("已复制", latestToast())
        card.findViewById<View>(R.id.share2Wx).click()
        // No share target app is installed under Robolectric, so sharing ends in the not-installed
        // toast.
        assertEquals("未安装微信", latestToast())
        card.findViewById<View>(R.id.cancelBtn).performClick()
        idleUntil { centre.supportFragmentManager.findFragmentByTag("AgentShareDialog") == null }

        // the collapsed bar's menu: the same card
        assertTrue(centre.appActionBar!!.rightLayout.visibility == View.VISIBLE)
        // The right-hand layout of the app bar opens a fresh card, found by the same tag once the
        // first card has gone.
        centre.appActionBar!!.rightLayout.performClick()
        assertEquals("QM10002", shareCard(centre).text(R.id.copyCode))
    }

    @Test
    fun introduceChecksTheRegistrationThenOpensTheForm() {
        applicant(30001)
        val introduce = open<AgentIntroduceActivity>("/agent/introduce")
        introduce.click(R.id.applyJoinBtn)
        // With the certification seeded by applicant, the check goes straight to the form, and
        // started confirms that CreateAgentActivity opened.
        started<CreateAgentActivity>()
    }

    @Test
    fun registrationCheckSendsTheUnverifiedToCertifyAndStopsTheCancelled() {
        // No certification is seeded here, so applying first raises the real-name prompt.
        signIn(30001)
        val introduce = open<AgentIntroduceActivity>("/agent/introduce")
        introduce.click(R.id.applyJoinBtn)
        assertEquals("申请成为千盟前需要先完成实名认证", dialogShown().findViewById<TextView>(R.id.message_tv).text.toString())
        clickDialog(R.id.positive_btn)
        assertEquals("CertifyStatusActivity ", startedPath())

        // An existing application in state 40 stops the check with the cancelled message and
        // starts nothing, even though the user is still uncertified.
        backend.state.agents["A30001"] = Agent("A30001", "QM30001", 30001, "春风千盟", "cf", state = 40)
        // Clears the first prompt so that dialogShown waits for the dialog this second tap raises.
        ShadowDialog.reset()
        introduce.click(R.id.applyJoinBtn)
        assertEquals("你的申请已被取消，暂时无法再次申请", dialogShown().findViewById<TextView>(R.id.message_tv).text.toString())
        assertNull(startedPath())
    }

    @Test
    fun createAgentSubmitsTheApplication() {
        val uid = applicant(30001)
        val form = open<CreateAgentActivity>("/agent/create")
        // The counter counts characters typed against a limit of 15: the four-character name gives
        // 4/15.
        assertEquals("0/15", form.text(R.id.nameLimitTv))
        form.type(R.id.nameEt, "春风千盟")
        assertEquals("4/15", form.text(R.id.nameLimitTv))
        form.type(R.id.wxEt, "chunfeng")
        form.type(R.id.bgEt, "做了五年社区团购")
        form.click(R.id.btn_commit)
        // The form finishes itself once the application is accepted, and the wait relies on that.
        idleUntil { form.isFinishing }
        assertEquals("申请已提交，请等待审核", latestToast())
        val agent = backend.state.agents["A$uid"]!!
        // The record is keyed "A" plus the uid. Its parent is A10002, although the form has no
        // field for it.
        assertEquals(listOf("春风千盟", "chunfeng", "做了五年社区团购", "A10002"), listOf(agent.name, agent.wx, agent.desc, agent.parent))
        assertEquals("a qualified seller waits for the platform", 15, agent.state)
    }

    @Test
    fun aRefusedApplicationGoesToTheOwnAgentOrIsGivenUp() {
        // a trial seller of A10002's team: refused, then reviewed by A10002
        applicant(30002)
        var form = open<CreateAgentActivity>("/agent/create")
        form.click(R.id.btn_commit)
        // With every field empty, the first check to fail is the name.
        assertEquals("请填写千盟名称", latestToast())
        form.type(R.id.nameEt, "好物千盟")
        form.type(R.id.wxEt, "xq")
        form.type(R.id.bgEt, "开店一年")
        form.click(R.id.btn_commit)
        // A10002 already holds this name. The taken-name toast arrives after the request, hence
        // the wait.
        idleUntil { latestToast() == "千盟名称已被使用" }
        form.type(R.id.nameEt, "小千千盟")
        form.type(R.id.wxEt, "xq")
        form.type(R.id.bgEt, "开店一年")
        form.click(R.id.btn_commit)
        assertEquals("申请未通过", dialogShown().findViewById<TextView>(R.id.title_tv).text.toString())
        // This applicant is refused: the dialog's title reports it, and the record is stored with
        // state 11.
        assertEquals(11, backend.state.agents["A30002"]!!.state)
        // Confirming asks the applicant's own agent to review. The state moves from 11 to 12, the
        // form closes and a toast confirms the request.
        clickDialog(R.id.positive_btn)
        idleUntil { form.isFinishing }
        assertEquals("已请代理审核", latestToast())
        assertEquals(12, backend.state.agents["A30002"]!!.state)

        // no seller account, so no agent to ask: the request fails; giving up leaves the form
        applicant(10001)
        // open infers CreateAgentActivity from the type of the form variable.
        form = open("/agent/create")
        // Fills the form and submits it, resetting ShadowDialog so that dialogShown waits for this
        // attempt's refusal dialog.
        fun submit() {
            form.type(R.id.nameEt, "新千盟")
            form.type(R.id.wxEt, "xin")
            form.type(R.id.bgEt, "新手")
            ShadowDialog.reset()
            form.click(R.id.btn_commit)
            dialogShown()
        }
        submit()
        // The review request fails for 10001. The form stays open with its fields cleared, and the
        // state stays at 11.
        clickDialog(R.id.positive_btn)
        idleUntil { latestToast() == "请求审核失败" }
        assertFalse(form.isFinishing)
        assertEquals("the form was cleared", "", form.text(R.id.nameEt))
        assertEquals(11, backend.state.agents["A10001"]!!.state)
        submit()
        // Declining instead of confirming closes the form.
        clickDialog(R.id.negative_btn)
        assertTrue(form.isFinishing)
    }

    private fun Activity.shows(text: String): Boolean {
        // Walks the view tree depth first and matches a TextView whose whole text equals the
        // string; a partial match does not count.
        fun find(v: View): Boolean = (v as? TextView)?.text?.toString() == text ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        return find(window.decorView)
    }

    @Test
    fun statusShowsTheApplicationAndCopiesThePlatformsWechat() {
        signIn(30001)
        // State 15 is the pending-review state that createAgentSubmitsTheApplication ends in.
        backend.state.agents["A30001"] = Agent("A30001", "QM30001", 30001, "春风千盟", "chunfeng", state = 15, parent = "A10002")
        val status = open<AgentStatusActivity>("/agent/status")
        // The buttons exist only after the screen has built the content for the loaded state, so
        // their presence is the signal to start asserting.
        idleUntil { status.findViewById<View>(R.id.contactPlatformBtn) != null }
        assertTrue(status.shows("你的申请已在审核中，可联系平台了解进度"))
        status.click(R.id.contactPlatformBtn)
        assertEquals("howugo_kefu", clipboard())
        assertEquals("微信号已复制", latestToast())
    }

    @Test
    fun statusOffersTheOwnAgentOrAnotherApplicationByState() {
        signIn(30001)
        // The same Agent instance stays in the map, so changing its state below changes what the
        // next status screen loads.
        val agent = Agent("A30001", "QM30001", 30001, "春风千盟", "chunfeng", state = 11, parent = "A10002")
        backend.state.agents["A30001"] = agent
        var status = open<AgentStatusActivity>("/agent/status")
        idleUntil { status.findViewById<View>(R.id.redoBtn) != null }
        assertTrue(status.shows("你的申请未通过，可联系你的代理或重新申请"))
        // In state 11, contacting the agent copies QM30001. The redo button then opens the form
        // and closes the status screen.
        status.click(R.id.contactAgentBtn)
        assertEquals("QM30001", clipboard())
        assertEquals("复制成功", latestToast())
        status.click(R.id.redoBtn)
        assertEquals("CreateAgentActivity ", startedPath())
        assertTrue(status.isFinishing)

        // State 16 names the platform instead of the agent in the message, and redo still opens
        // the form.
        agent.state = 16
        status = open("/agent/status")
        idleUntil { status.findViewById<View>(R.id.redoBtn) != null }
        assertTrue(status.shows("你的申请未通过，可联系平台或重新申请"))
        status.click(R.id.redoBtn)
        assertEquals("CreateAgentActivity ", startedPath())

        // approved by the own agent: the code is copied and the centre opens
        agent.state = 10
        status = open("/agent/status")
        idleUntil { status.findViewById<View>(R.id.contactAgentBtn) != null }
        assertTrue(status.shows("你的申请已通过，联系你的代理开始吧"))
        // In state 10 the same button both copies the code and opens the centre for A30001.
        status.click(R.id.contactAgentBtn)
        assertEquals("QM30001", clipboard())
        assertEquals("AgentCenterActivity A30001", startedPath())
    }

    @Test
    fun linksListTheAgentsLinksAndShareEachWithItsCode() {
        signIn(10002)
        // Adds twenty links, ids 4 to 23, for A10002 to the three it already has, so the list
        // spans two pages.
        backend.state.agentLinks.addAll((4L..23L).map { AgentLinkRecord(it, "A10002", "code$it", "链接$it") })
        val links = open<AgentLinksActivity>("/agent/links", "A10002")
        val list = links.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("a page of 20 and the footer", 21, list.adapter!!.itemCount)
        pullUp(links)
        // 23 links plus the footer once the second page has arrived.
        waitFor { list.adapter!!.itemCount == 24 }
        // Newest first puts the three original links last. Their rows carry the link title in
        // nickTv and the join URL in idTv.
        val rows = list.rows().takeLast(3)
        assertEquals("newest first", listOf("公众号", "微信群", "朋友圈"), rows.map { it.text(R.id.nickTv) })
        assertEquals("https://h5.shop.example/webh5/#/agent/join?code=haowu03", rows[0].text(R.id.idTv))
        // A row opens the share card for that link. The card keeps the agent's name but shows the
        // link's code in place of the agent code.
        rows[0].click()
        val card = shareCard(links)
        assertEquals("好物千盟", card.text(R.id.agentName))
        assertEquals("haowu03", card.text(R.id.copyCode))
        card.findViewById<View>(R.id.copyCode).click()
        assertEquals("haowu03", clipboard())
        card.findViewById<View>(R.id.share2Wx).click()
        assertEquals("未安装微信", latestToast())

        links.click(R.id.createBtn)
        // The create button passes the page's agentId on to the link form.
        assertEquals("CreateLinkActivity A10002", startedPath())
    }

    @Test
    fun createLinkAddsALinkToTheAgent() {
        signIn(10002)
        val form = open<CreateLinkActivity>("/agent/createLink", "A10002")
        form.type(R.id.nameEt, "抖音")
        form.type(R.id.idEt, "haowu04")
        // Each counter counts characters against its own limit: two for the name, seven for
        // haowu04.
        assertEquals(listOf("2/15", "7/20"), listOf(form.text(R.id.nameLimitTv), form.text(R.id.idLimitTv)))
        form.click(R.id.btn_commit)
        idleUntil { form.isFinishing }
        assertEquals("创建链接成功", latestToast())
        // The new link is appended to agentLinks, so last() is the one just created.
        val link = backend.state.agentLinks.last()
        assertEquals(listOf("A10002", "haowu04", "抖音"), listOf(link.agentid, link.id, link.title))
    }

    @Test
    fun createLinkNeedsANameAndAFreeWellFormedId() {
        signIn(10002)
        val form = open<CreateLinkActivity>("/agent/createLink", "A10002")
        // The checks run in order: a missing name is reported before a missing id.
        form.click(R.id.btn_commit)
        assertEquals("请输入链接名称", latestToast())
        form.type(R.id.nameEt, "抖音")
        form.click(R.id.btn_commit)
        assertEquals("请输入链接ID", latestToast())
        // haowu01 is not free, so the creation fails.
        form.type(R.id.idEt, "haowu01")
        form.click(R.id.btn_commit)
        idleUntil { latestToast() == "创建链接失败" }
        // Two characters fall short of the 4-to-20 rule, which brings its own toast.
        form.type(R.id.idEt, "hw")
        form.click(R.id.btn_commit)
        idleUntil { latestToast() == "链接ID须为4到20位字母或数字" }
        assertFalse(form.isFinishing)
        // None of the failed attempts added a link; only the three seeded ones remain.
        assertEquals(3, backend.state.agentLinks.size)
    }

    /** Types into the input dialog that is showing and saves. */
    private fun enter(text: String) {
        // Works on whichever input dialog is showing, so it serves for both the name and the
        // description.
        val dialog = dialogShown()
        dialog.findViewById<EditText>(R.id.signature_et).setText(text)
        dialog.findViewById<View>(R.id.save_btn).click()
    }

    @Test
    fun modifyAgentChangesItsNameAndDescriptionAndCopiesItsIds() {
        signIn(10002)
        val modify = open<ModifyAgentActivity>("/agent/modify")
        // A non-empty name shows that the agent has loaded, and only then are the four fields
        // read.
        idleUntil { modify.text(R.id.nameTv).isNotEmpty() }
        assertEquals(listOf("好物千盟", "QM10002", "haowu_agent", "带小千一起卖好物"),
            listOf(R.id.nameTv, R.id.idTv, R.id.wxTv, R.id.descriptionTv).map { modify.text(it) })
        modify.click(R.id.nameLayout)
        enter("好物联盟")
        // The saved name replaces the label and reaches backend.state. The description follows the
        // same path from its own view.
        idleUntil { modify.text(R.id.nameTv) == "好物联盟" }
        modify.click(R.id.descriptionTv)
        enter("一起卖好物")
        idleUntil { modify.text(R.id.descriptionTv) == "一起卖好物" }
        val agent = backend.state.agents["A10002"]!!
        assertEquals(listOf("好物联盟", "一起卖好物"), listOf(agent.name, agent.desc))

        modify.click(R.id.idTv)
        assertEquals("QM10002", clipboard())
        assertEquals("ID已复制", latestToast())
        modify.click(R.id.wxLayout)
        assertEquals("haowu_agent", clipboard())
        assertEquals("微信号已复制", latestToast())

        // the logo: its menu opens the gallery
        modify.click(R.id.agentLogoImg)
        val menu = dialogShown()
        // The menu's second item is checked to be the gallery choice before it is tapped, so a
        // reordered menu fails here instead of starting another screen.
        val pick = (menu.findViewById<android.view.ViewGroup>(R.id.items_container)).getChildAt(1) as TextView
        assertEquals("从相册选择", pick.text.toString())
        pick.click()
        assertEquals("PictureSelectorActivity ", startedPath())
    }

    @Test
    fun inputDialogKeepsTheLengthRuleAndTheServerItsOwn() {
        signIn(10002)
        // Another agent already holds the name typed below.
        backend.state.agents["A30001"] = Agent("A30001", "QM30001", 30001, "春风千盟", "chunfeng", state = 22)
        val modify = open<ModifyAgentActivity>("/agent/modify")
        idleUntil { modify.text(R.id.nameTv).isNotEmpty() }
        modify.click(R.id.nameLayout)
        val dialog = dialogShown()
        // The counter starts at the current name's four characters out of 20, not the create
        // form's 15.
        assertEquals("4/20", dialog.findViewById<TextView>(R.id.count_tv).text.toString())
        dialog.findViewById<View>(R.id.clear_btn).click()
        assertEquals("0/20", dialog.findViewById<TextView>(R.id.count_tv).text.toString())
        // Clearing the field leaves 0/20, and an empty name disables saving.
        assertFalse("an empty name can't be saved", dialog.findViewById<View>(R.id.save_btn).isEnabled)
        enter("春风千盟")
        idleUntil { latestToast() == "千盟名称已被使用" }
        // A taken name leaves both the label and the stored name unchanged.
        assertEquals("好物千盟", modify.text(R.id.nameTv))
        assertEquals("好物千盟", backend.state.agents["A10002"]!!.name)
    }

    /** Opens a filter tab's popup menu and taps the item of that title. */
    private fun SellerListActivity.pick(tab: Int, title: String) {
        click(tab)
        // The PopupWindow is a private field of PopupMenu, so reflection is used to read it from
        // filterPopup, to check that it opened and to reach its list.
        val window = menu.popup.PopupMenu::class.java.getDeclaredField("popupWindow")
            .apply { isAccessible = true }.get(filterPopup) as android.widget.PopupWindow
        assertTrue(window.isShowing)
        val items = window.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        // The popup's list gets its own exact measure and layout so that its items exist as
        // children to search.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        items.layout(0, 0, 1080, 2000)
        (0 until items.childCount).map { items.getChildAt(it) }.first { it.shows(title) }.click()
        assertFalse(window.isShowing)
    }

    /**
     * The same exact-text match as Activity.shows, starting from any view; it is used for popup
     * items.
     */
    private fun View.shows(text: String): Boolean = (this as? TextView)?.text?.toString() == text ||
        (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

    @Test
    fun sellersListTheTeamByFiltersAndRecallOne() {
        signIn(10002)
        val sellers = open<SellerListActivity>("/agent/sellers", "A10002")
        val list = sellers.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The first page, ordered by uid, holds the shop and the first nineteen sellers: twenty
        // rows.
        assertEquals("the first page of 20, by uid", listOf("好物小店") + (1..19).map { "小千%02d".format(it) }, list.rows().map { it.text(R.id.nickTv) })
        pullUp(sellers)
        // The second page brings the total to 26 rows, ending with the 25th seller.
        waitFor { list.rows().size == 26 }
        assertEquals("小千25", list.rows().last().text(R.id.nickTv))

        // The trial filter keeps the shop and every fifth seller: 02, 07, 12, 17 and 22.
        sellers.pick(R.id.distinct1, "试用小千")
        idleUntil { list.rows().size == 6 }
        assertEquals(listOf("好物小店", "小千02", "小千07", "小千12", "小千17", "小千22"), list.rows().map { it.text(R.id.nickTv) })
        // The second filter narrows the first instead of replacing it, leaving three rows.
        sellers.pick(R.id.distinct2, "7天未活跃")
        idleUntil { list.rows().size == 3 }
        val rows = list.rows()
        assertEquals(listOf("好物小店", "小千17", "小千22"), rows.map { it.text(R.id.nickTv) })

        val recall = rows[1].findViewById<TextView>(R.id.contactTv)
        assertEquals("召回", recall.text.toString())
        // Recall changes the button's text and disables it at once. The wait then confirms that
        // only seller 30017's record got a recall time.
        recall.click()
        assertEquals("已召回", recall.text.toString())
        assertFalse(recall.isEnabled)
        idleUntil { backend.state.agentSellerActivity[30017]!!.recalledAt != 0L }
        assertEquals(0L, backend.state.agentSellerActivity[30022]!!.recalledAt)

        // Tapping the row itself, not its button, opens the seller dialog, found by its tag.
        rows[2].click()
        idleUntil { sellers.supportFragmentManager.findFragmentByTag("UserSellerDialog") != null }
    }
}
