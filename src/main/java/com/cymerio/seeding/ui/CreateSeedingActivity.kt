/*
 * Puts a post together and sends it; most of the work sits in listener classes built with this
 * activity and in SeedingViewModel. The view model's goods list and send result reach the screen
 * through two observers. The picker's and the goods search's results go to the view model from
 * onActivityResult, while the topic screen's result is handled here. Pictures live in picAdapter
 * and topics in topicAdapter; together with the title they decide the send button, what back does,
 * and the draft. The draft is JSON in the signed-in user's preferences, restored in onCreate and
 * written or removed through saveDraft and clearDraftCache.
 */
package com.cymerio.seeding.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.dialog.CommonAlertDialog
import app.input.InputUtils
import app.json.JsonHelper
import app.login.LoginManager
import app.richtext.edit.RichTextHelper
import app.richtext.edit.listener.AtTopicListener
import app.seeding.ui.listener.CountProvider
import app.seeding.ui.listener.CreateSeedingCallback
import app.seeding.ui.listener.DismissConfirmListener
import app.seeding.ui.listener.ExitConfirmListener
import app.seeding.ui.listener.GoodsListObserver
import app.seeding.ui.listener.OnKeywordListener
import app.seeding.ui.listener.SendResultObserver
import app.seeding.ui.listener.SubmitClickListener
import app.seeding.ui.listener.TagSelectListener
import app.seeding.ui.listener.TitleLimitWatcher
import app.seeding.ui.listener.TopicAddClickListener
import app.seeding.viewmodel.SeedingViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.seeding.R
import com.cymerio.seeding.ui.model.PlantGoods
import com.cymerio.seeding.ui.model.TopicModel
import d.i.h.prefs.UserPref
import kotlinx.android.synthetic.main.activity_create_seeding.*
import search.adapter2.PicAdapter
import search.adapter2.TagAdapter

/**
 * Writes a seeding post: pictures (each bound to a goods on the search screen), a title and up to
 * five topics. The title is a rich text: '#' typed in it picks a topic on the topic list, written
 * into the text as one "#topic#" entry. Leaving with content asks whether to keep it as a draft,
 * which the next visit restores.
 */
@Route(path = "/seeding/create")
class CreateSeedingActivity : BaseActivity(), OnKeywordListener, CountProvider, AtTopicListener {

    /**
     * Set first in onCreate; the observers and restoreDraft come after it.
     */
    lateinit var viewModel: SeedingViewModel
    /**
     * The post's pictures; getCount also reads from it how many more may be added.
     */
    val picAdapter = PicAdapter()
    /**
     * The post's topics as text tags, shown in a horizontal row.
     */
    val topicAdapter = TagAdapter()

    override fun getLayoutId() = R.layout.activity_create_seeding

    override fun getDefaultStatusBarFlags(): Int = 192

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SeedingViewModel::class.java)
        viewModel.goodsList.observe(this, GoodsListObserver(this))
        viewModel.createResult.observe(this, SendResultObserver(this))
        // Runs on every creation, so a kept draft keeps coming back until clearDraftCache removes
        // it.
        restoreDraft()
    }

    override fun initViews() {
        super.initViews()
        // Four pictures per row.
        picRecyclerView.layoutManager = GridLayoutManager(this, 4)
        picRecyclerView.adapter = picAdapter
        topicRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        topicRecyclerView.adapter = topicAdapter
        // The title's '#' and '@' reach this activity through jumpListener; both suggestion lists
        // start empty.
        RichTextHelper().setEditText(titleEt).apply {
            jumpListener = this@CreateSeedingActivity
            topicList = emptyList()
            atUserList = emptyList()
        }.build()
        // Before any typing the counter shows 0 against TITLE_MAX_LENGTH, 500.
        showTitleLimit(titleLimitTv, 0)
        updateSendButton()
    }

    override fun initListeners() {
        super.initListeners()
        picAdapter.listener = CreateSeedingCallback(this)
        topicAdapter.listener = TagSelectListener(this)
        titleEt.addTextChangedListener(TitleLimitWatcher(this))
        topicBtn.setOnClickListener(TopicAddClickListener(this))
        sendBtn.setOnClickListener(SubmitClickListener(this))
        sendBackBtn.setOnClickListener { onBackPressed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TOPIC) {
            val topic = data?.getParcelableExtra<TopicModel>("topic")
            // A cancelled pick, or a result without a "topic" extra, leaves the title unchanged.
            // Either way the return keeps this request code away from the view model.
            if (resultCode == RESULT_OK && topic != null) titleEt.resolveTopicResultByEnter(topic.model)
            return
        }
        // Every other request code, such as the picker's and the goods search's, is for the view
        // model.
        viewModel.handleActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * '#' typed in the title: the topic list opens, and the topic picked there replaces the '#'.
     */
    override fun onTopic() {
        ARouter.getInstance().build("/seeding/topic").navigation(this, REQUEST_TOPIC)
    }

    /**
     * '@' typed in the title: a seeding post mentions no one, the '@' stays plain text.
     */
    override fun onAtUser() {}

    /**
     * With nothing written the screen closes; otherwise the user chooses whether to keep a draft.
     */
    override fun onBackPressed() {
        // The screen counts as empty only with no picture, no topic and a title that is null,
        // empty or only whitespace; anything else raises the draft question.
        if (picAdapter.getPicCount() == 0 && titleEt.text.isNullOrBlank() && topicAdapter.itemCount == 0) {
            finishAndClear()
            return
        }
        // The positive button runs ExitConfirmListener and the negative one runs
        // DismissConfirmListener.
        CommonAlertDialog.Builder(this)
            .setTitle(R.string.seeding_draft_title)
            .setMessage(R.string.seeding_draft_msg)
            .setPositiveButton(R.string.seeding_draft_save, ExitConfirmListener(this))
            .setNegativeButton(R.string.seeding_draft_discard, DismissConfirmListener(this))
            .show()
    }

    /**
     * A topic picked or created in the topic dialog.
     */
    override fun onKeyword(keyword: String) {
        topicAdapter.addTag(keyword)
    }

    /**
     * How many more pictures may be added.
     */
    override fun getCount(): Int = picAdapter.getRemainingCount()

    fun showTitleLimit(limitView: TextView, length: Int) {
        // Fills the string's two placeholders with the length and the maximum, for example 37 and
        // 500.
        limitView.text = getString(R.string.seeding_title_limit, length, TITLE_MAX_LENGTH)
    }

    /**
     * Sending needs at least one picture and a title.
     */
    fun updateSendButton() {
        // Topics are not needed here, and a title of only spaces still keeps the button off.
        sendBtn.isEnabled = picAdapter.getPicCount() > 0 && !titleEt.text.isNullOrBlank()
    }

    fun showLoading() {
        showProgressDialog(R.string.seeding_sending)
    }

    /**
     * The pictures' upload has ended: the sending dialog goes away.
     */
    fun clearPics() {
        dismissLoadingDialog()
    }

    fun finishAndClear() {
        // Hides the keyboard first, then closes the screen; any stored draft is left as it is.
        InputUtils.hideKeyboard(this)
        finish()
    }

    fun saveDraft() {
        // Takes the title text, the topic tags and the pictures with their goods. A later save
        // overwrites the earlier one under the same key.
        val draft = SeedingDraft(titleEt.text.toString(), topicAdapter.getTags(), picAdapter.getPics())
        draftPref().putString2(DRAFT_KEY, JsonHelper.toJson(draft))
    }

    fun clearDraftCache() {
        draftPref().remove2(DRAFT_KEY)
    }

    private fun restoreDraft() {
        // An absent or blank value means no draft, and the screen starts empty.
        val json = draftPref().getString(DRAFT_KEY)
        if (json.isNullOrBlank()) return
        val draft = JsonHelper.fromJson(json, SeedingDraft::class.java)
        titleEt.setText(draft.title)
        topicAdapter.setTags(draft.topics)
        // Pictures are added to whatever picAdapter already holds, and then the send button is
        // brought in line with the restored content.
        picAdapter.addPics(draft.pictures)
        updateSendButton()
    }

    /**
     * Preferences of the uid signed in when this is called, so each account keeps its own draft.
     */
    private fun draftPref() = UserPref.getInstance(LoginManager.getUid())

    /**
     * A post kept for later: title, topics and the pictures with their goods.
     */
    @Keep
    data class SeedingDraft(val title: String, val topics: List<String>, val pictures: List<PlantGoods>)

    companion object {
        // Every save writes this one key, so each user has at most one draft.
        private const val DRAFT_KEY = "seeding_draft"
        // apart from the picker's and the goods search's request codes (SeedingViewModel)
        private const val REQUEST_TOPIC = 2
        // Used here only in the title counter's text.
        private const val TITLE_MAX_LENGTH = 500
    }
}
