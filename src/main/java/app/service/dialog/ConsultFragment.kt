/*
 * Customer-service consult screen with a horizontal row of question categories above a vertical
 * chat list. initViewModel attaches observer classes that write back into this fragment's internal
 * fields and adapters, initView wires both lists and two buttons, and onActivityCreated starts the
 * loads. Tapping a category appends the category and its tips with sub-questions, and picking a
 * sub-question appends it and asks the view model. Every append is followed by a posted runnable
 * that scrolls to the last row.
 */
package app.service.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.goods.adapter.ChatAdapter
import app.goods.adapter.OnQuestionClickListener
import app.goods.adapter.QuestionAdapter
import app.goods.adapter.QuestionSelectListener
import app.goods.detail.viewmodel.ServiceViewModel
import app.profile.ProfileViewModel
import user.info.UserDataInfo
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.model.ChatMsg
import com.cymerio.howugo.ui.goods.model.MyInviterRes
import com.cymerio.howugo.ui.goods.model.QuestionInfo

class ConsultFragment : BaseFragment(), OnQuestionClickListener, QuestionSelectListener {
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var mViewModel: ServiceViewModel

    /**
     * Assigned in initView and read by ChatMsgObserver and the scroll runnables.
     */
    internal lateinit var mChatContentRecyclerView: RecyclerView

    /**
     * Last non-null profile from QuestionObserver; it stays null until the profile loads and is
     * passed as-is to MyChessPieceDialog.
     */
    internal var chatInfo: UserDataInfo? = null
    /**
     * Overwritten by InviterObserver, null included; InviterClickListener opens its dialog only
     * when this value's base is non-null.
     */
    internal var inviter: MyInviterRes? = null

    /**
     * Both adapters are built with the fragment, so observers can call them even before initView
     * attaches them to their lists.
     */
    internal val qaAdapter = QuestionAdapter()
    internal val mChatAdapter = ChatAdapter()

    /**
     * Loads run here, after initViewModel has created both view models and attached observers, so
     * no emission arrives before an observer exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.loadServicePage()
        profileViewModel.fetchProfile()
        mViewModel.loadInviter()
    }

    /**
     * ViewModelProviders.of(this) scopes both view models to this fragment, and each LiveData is
     * observed with the fragment as lifecycle owner, so updates arrive only while it is started.
     */
    override fun initViewModel() {
        super.initViewModel()
        profileViewModel = ViewModelProviders
                .of(this)
                .get(ProfileViewModel::class.java)
        profileViewModel.userInfo.observe(
                this,
                QuestionObserver(this)
        )
        mViewModel = ViewModelProviders
                .of(this)
                .get(ServiceViewModel::class.java)
        mViewModel.servicePageLive.observe(
                this,
                ServicePageObserver(this)
        )
        mViewModel.chatLive.observe(
                this,
                ChatMsgObserver(this)
        )
        mViewModel.inviterLive.observe(
                this,
                InviterObserver(this)
        )
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The fragment itself receives category taps through onQuestionClick and sub-question
        // picks from the chat adapter through onQuestionSelected.
        qaAdapter.setOnQuestionClickListener(this)
        rootView.findViewById<RecyclerView>(R.id.rvQuestion).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = qaAdapter
        }
        mChatAdapter.setListener(this)
        mChatContentRecyclerView = rootView.findViewById<RecyclerView>(R.id.rvChat).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mChatAdapter
        }
        rootView.findViewById<TextView>(R.id.manualService)
                .setOnClickListener(ChatEntryClickListener(this))
        rootView.findViewById<TextView>(R.id.myChessPiece)
                .setOnClickListener(InviterClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_question_and_answer
    }

    override fun onQuestionClick(questionInfo: QuestionInfo) {
        // Each tap adds two messages: the category as a type-1 message without sub-questions, then
        // its tips as a type-0 message carrying qList to choose from.
        mChatAdapter.addMessage(ChatMsg(1, questionInfo.qCategroy, null))
        mChatAdapter.addMessage(ChatMsg(0, questionInfo.tips, questionInfo.qList))
        // Posted to the list's queue so the scroll runs after this call returns, when itemCount
        // already includes both new messages.
        mChatContentRecyclerView.post(ScrollToLatestRunnable(this))
    }

    override fun onQuestionSelected(question: String) {
        mChatAdapter.addMessage(ChatMsg(1, question, null))
        mChatContentRecyclerView.post(ScrollToBottomRunnable(this))
        // No reply is added here; replies posted to chatLive reach the list through
        // ChatMsgObserver.
        mViewModel.askQuestion(question)
    }

    companion object {
        fun newInstance(): ConsultFragment = ConsultFragment()
    }

}
