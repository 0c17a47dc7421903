/*
 * Shows an agent's center page: a collapsing header with the agent's logo, name, id and stage
 * image, today's figures, and a tappable agent URL. onCreate reads agentId, attaches click
 * handlers and builds the URL text, and only then creates the view model. The two observers are
 * registered before the status and today's-figures requests are made. The observer and listener
 * objects are each given this activity, which exposes showStatus and showTodayIncr as public
 * methods.
 */
package com.cymerio.howugo.ui.agent

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.repository.AgentStatusResp
import com.cymerio.howugo.ui.agent.repository.TodayIncrResponse
import app.base.BaseActivity
import app.base2.AppConfig
import app.text.empty
import app.util.dp2Px
import app.agent.form.AgentCenterDialogClickListener
import app.agent.form.AgentCenterDialogClickListenerTwo
import app.agent.form.AgentCenterFinishClickListener
import app.agent.form.AgentCenterIncrObserver
import app.agent.form.AgentCenterLinksClickListener
import app.agent.form.AgentCenterOffsetListener
import app.agent.form.AgentCenterSellersClickListener
import app.agent.form.AgentCenterStageClickListener
import app.agent.form.AgentCenterStatusObserver
import app.agent.form.DiscardingClickListener
import app.agent.form.IgnoredClickListener
import app.agent.form.InertClickListener
import app.agent.form.ModifyAgentClickListener
import app.agent.form.NoOpClickListener
import app.agent.form.SwallowingClickListener
import app.agent.form.WebLinkSpan
import app.agent.viewmodel.AgentViewModel
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.activity_agent_center.*

@Route(path = "/agent/center")
class AgentCenterActivity : BaseActivity() {
    // ARouter can inject this, but onCreate overwrites it from the intent extra, falling back to
    // an empty string, so it is never null when passed to the view model.
    @Autowired(name = "agentId")
    @JvmField
    var agentId: String = String.empty()
    lateinit var mViewModel: AgentViewModel

    // Built once and reused for every logo load. MultiTransformation applies its steps in order,
    // so the bitmap is center-cropped first and the corners are rounded afterwards with a 4dp
    // radius converted to pixels and a margin of 0.
    private val logoRequest = MultiTransformation<Bitmap>(
        CenterCrop(),
        RoundedCornersTransformation(AppConfig.appContext.dp2Px(4f), 0)
    )

    // Makes the layout's toolbar the support action bar with its default title hidden. The safe
    // call on appActionBar and rightLayout skips the last listener when the base class supplies no
    // action bar.
    override fun initActionBar() {
        super.initActionBar()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        appBar.addOnOffsetChangedListener(AgentCenterOffsetListener(this))
        whiteBackBtn.setOnClickListener(AgentCenterFinishClickListener(this))
        shareBtn.setOnClickListener(AgentCenterDialogClickListener(this))
        appActionBar?.rightLayout?.setOnClickListener(AgentCenterDialogClickListenerTwo(this))
    }

    override fun getLayoutId() = R.layout.activity_agent_center

    override fun getDefaultStatusBarFlags() = 192

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        agentId = intent?.getStringExtra("agentId") ?: ""
        setupClicks()
        setupViewModel()
    }

    // Example: if the resource text were "Site abc", the first space is at index 4 and the span
    // covers indices 5 to 8. If there is no space, no span is added and the text is shown
    // unchanged. The returned text is not used by setupClicks.
    private fun setupAgentUrl(): CharSequence? {
        val text = SpannableString(getString(R.string.agent_url))
        val index = text.indexOf(" ")
        // the link covers everything after the first space
        if (index!=-1){
            text.setSpan(WebLinkSpan(text, index), index+1, text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        agentUrlTv.text = text
        // A TextView without a movement method does not pass taps to clickable spans.
        agentUrlTv.movementMethod = LinkMovementMethod.getInstance();
        return text
    }

    // Each of the four number views gets its own listener object. setupAgentUrl runs here, so the
    // URL text is rebuilt on every onCreate.
    private fun setupClicks() {
        todayLayout.setOnClickListener(AgentCenterSellersClickListener(this))
        agentLogo.setOnClickListener(ModifyAgentClickListener)
        headerLayout.setOnClickListener(ModifyAgentClickListener)
        inviteBtn.setOnClickListener(AgentCenterLinksClickListener(this))
        applyBtn.setOnClickListener(NoOpClickListener)
        stageImg.setOnClickListener(AgentCenterStageClickListener(this))
        sellerIncreaseNum.setOnClickListener(IgnoredClickListener)
        sellerActiveNum.setOnClickListener(InertClickListener)
        sellerOpenNum.setOnClickListener(SwallowingClickListener)
        saleValueNum.setOnClickListener(DiscardingClickListener)
        setupAgentUrl()
    }

    private fun setupViewModel() {
        // The view model is scoped to this activity. Because the observers use the activity as
        // lifecycle owner, they only receive values while it is started and are removed when it is
        // destroyed.
        mViewModel = ViewModelProviders.of(this).get(AgentViewModel::class.java)
        mViewModel.agentStatusLiveData.observe(this, AgentCenterStatusObserver(this))
        mViewModel.todayIncrLiveData.observe(this, AgentCenterIncrObserver(this))
        // Both requests use the same agentId, which is an empty string when the intent had no
        // extra.
        mViewModel.getAgentInfo(agentId)
        mViewModel.getTodayIncr(agentId)

    }

    // Each figure goes through a string template so the TextView is given text rather than a
    // number.
    fun showTodayIncr(data: TodayIncrResponse) {
        todayAddTv.text = "${data.add}"
        todayActiveTv.text = "${data.active}"
        todayBillTv.text = "${data.bill}"
        todayFeeTv.text = "${data.billFee}"
    }

    // resp.stageImage is used directly as a drawable resource id.
    fun showStatus(resp: AgentStatusResp) {
        Glide.with(this).load(resp.info.icon)
            .transform(logoRequest)
            .into(agentLogo)
        agentTitle.text = resp.info.name
        agentIdTv.text = resp.info.showid
        stageImg.setImageResource(resp.stageImage)
    }
}
