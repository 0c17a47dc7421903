/*
 * Presents the agent introduction page. onCreate scopes an AgentViewModel to the activity and
 * observes checkRegisterLiveData through an observer that holds this activity, then attaches the
 * apply button's listener. The two public methods build CommonAlertDialogs for those collaborators
 * to open: one offers to start certification and one acknowledges a cancellation.
 */
package com.cymerio.howugo.ui.agent

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.howugo.R
import app.base.BaseActivity
import app.dialog.CommonAlertDialog
import app.agent.form.AgentIntroduceNextClickListener
import app.agent.form.AgentIntroduceRegisterObserver
import app.agent.form.CertifyStatusDialogClickListener
import app.agent.viewmodel.AgentViewModel
import kotlinx.android.synthetic.main.activity_agent_introduce.*

@Route(path = "/agent/introduce")
class AgentIntroduceActivity : BaseActivity() {
    lateinit var mViewModel: AgentViewModel

    // This field is filled only by ARouter injection. Unlike agentId on the other screens,
    // onCreate never reads it from the intent.
    @Autowired(name = "status")
    @JvmField
    var status = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        setupApplyButton()
    }

    private fun setupApplyButton()  {
        applyJoinBtn.setOnClickListener(AgentIntroduceNextClickListener(this))
    }

    private fun setupViewModel() {
        mViewModel = ViewModelProviders.of(this).get(AgentViewModel::class.java)
        mViewModel.checkRegisterLiveData.observe(this, AgentIntroduceRegisterObserver(this))
    }

    override fun getLayoutId() = R.layout.activity_agent_introduce

    override fun getDefaultStatusBarFlags() = 192

    fun showJoinDialog() {
        CommonAlertDialog.Builder(this).also {
            it.setTitle(R.string.register_join_title)
            it.setMessage(R.string.register_join_message)
            // The positive button runs CertifyStatusDialogClickListener, while the negative button
            // gets only a label and no listener.
            it.setPositiveButton(R.string.certify_now, CertifyStatusDialogClickListener())
            it.setNegativeButton(R.string.certify_cancel)
        }.show()
    }

    fun showCancelDialog() {
        CommonAlertDialog.Builder(this).also {
            it.setTitle(R.string.agent_cancel_title)
            it.setMessage(R.string.register_canceled)
            // This dialog has a single acknowledge button.
            it.setPositiveButton(R.string.certify_dialog_know)
        }.show()
    }
}
