/*
 * Bottom-sheet dialog for picking or creating a topic by keyword. Its listener classes read the
 * public adapter, keyEt, clearBtn and viewModel fields, so the lateinit fields must be set before
 * those listeners fire. Typing goes through KeywordWatcher to SeedingTopicViewModel, and result
 * pages come back through TopicsObserver. The loading flag goes through TopicAddObserver, which
 * hands the typed text to the host and closes the dialog. Topics passed to newInstance become the
 * adapter's selected topics.
 */
package app.seeding.ui.listener

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialogFragment
import app.base2.AppConfig
import app.input.InputUtils
import app.seeding.viewmodel.SeedingTopicViewModel
import app.util.dp2Px
import com.cymerio.seeding.R
import search.adapter2.TopicAdapter

class TopicDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in initData rather than at construction, and both KeywordWatcher and
     * TopicSelectListener call into it.
     */
    lateinit var viewModel: SeedingTopicViewModel
    val adapter = TopicAdapter()
    private var recyclerView: RecyclerView? = null
    lateinit var keyEt: EditText
    lateinit var clearBtn: View

    companion object Factory {
        fun newInstance(topicList: List<String>): TopicDialogFragment {
            val args = Bundle()
            val ref = TopicDialogFragment().apply {
                arguments = args
            }
            // The list is put into the Bundle after the Bundle is attached, which works because
            // arguments holds that same Bundle object.
            args.putStringArrayList("topics", arrayListOf(*topicList.toTypedArray()))
            return ref
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(true)
        // The back key cancels the dialog, but a touch outside it does not.
        dialog?.setCanceledOnTouchOutside(false)
        val win = dialog?.window
        if (win != null) {
            val lp = win.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // dp2Px converts 360 dp into pixels, giving a full-width window of fixed height pinned
            // to the bottom edge.
            lp.height = AppConfig.appContext.dp2Px(360.0f)
            lp.gravity = Gravity.BOTTOM
            win.setWindowAnimations(R.style.DialogUpDownAnimation)
            win.attributes = lp
            // Adjust-pan moves the window instead of resizing it when the keyboard opens, so the
            // fixed height is kept.
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomBgDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_seeding_topic_dialog, container, false)
        view.findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            recyclerView = it
        }
        view.findViewById<View>(R.id.clearText).let {
            it.setOnClickListener(ClearClickListener(this))
            clearBtn = it
        }
        view.findViewById<EditText>(R.id.keyEt).let {
            it.addTextChangedListener(KeywordWatcher(this))
            keyEt = it
        }
        view.findViewById<View>(R.id.cancelBtn).setOnClickListener(CloseClickListener(this))
        return view
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested at once, but the keyboard is shown by ShowKeyboardRunnable, which is
        // posted to run 300 ms later.
        keyEt.requestFocus()
        keyEt.postDelayed(ShowKeyboardRunnable(this), 300)
    }

    override fun onInitViews() {
        // TopicSelectListener turns a tap into either a chosen topic or a request to create one.
        adapter.listener = TopicSelectListener(this)
        arguments
            ?.getStringArrayList("topics")
            ?.toList()
            ?.let {
                // An empty or missing topics argument leaves the adapter's selectedTopics at its
                // own default.
                if (it.isNotEmpty()) {
                    adapter.selectedTopics = it
                }
            }
    }

    override fun initData() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, not to the host
        // activity.
        viewModel = ViewModelProviders.of(this).get(SeedingTopicViewModel::class.java)
        viewModel.topicPage.observe(this, TopicsObserver(this))
        // The loading flag also serves as the topic-created signal: TopicAddObserver hands the
        // keyword on and dismisses only when the flag emits true.
        viewModel.loading.observe(this, TopicAddObserver(this))
    }

    override fun dismiss() {
        // The keyboard is hidden here, before super.dismiss, so every close that goes through
        // dismiss drops it, including the cancel button and a picked topic.
        InputUtils.hideKeyboard(context, keyEt)
        super.dismiss()
    }
}
