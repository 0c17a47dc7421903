/*
 * Shows one of four status layouts for an agent, chosen from the state in agentStatus. The status
 * comes from a parcelable extra under KEY_AGENT. Only when that extra is missing does the view
 * model refresh the status, with an observer holding this activity. initRootView resolves the
 * container and calls showStatusView at once, which does nothing while agentStatus is still null.
 */
package com.cymerio.howugo.ui.agent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.repository.AgentStatusResp
import app.base.BaseActivity
import app.agent.form.AgentStatusObserver
import app.agent.form.CopyAgentCodeAndOpenCenterListener
import app.agent.form.CopyAgentCodeListener
import app.agent.form.CopyWechatAgainListener
import app.agent.form.CopyWechatListener
import app.agent.form.CreateAgentFinishListener
import app.agent.form.CreateAgentListener
import app.agent.viewmodel.AgentViewModel

@Route(path = "/agent/status")
class AgentStatusActivity : BaseActivity() {
    /**
     * Also read from the intent in onCreate under the same key, so it is set even without ARouter
     * injection.
     */
    @Autowired(name = "key_agent")
    @JvmField
    var agentStatus : AgentStatusResp? = null
    lateinit var mViewModel: AgentViewModel
    private lateinit var mRootView: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        agentStatus = intent?.getParcelableExtra<AgentStatusResp>(KEY_AGENT)
        setupViewModel()
        initRootView()
    }

    /**
     * Mapping: 11 shows redo with agent, 16 shows redo with platform, 10 shows agent-only, and any
     * other value, for example 12, shows platform-only. Every call inflates and attaches a new
     * layout under the container instead of replacing an existing one.
     */
    fun showStatusView(){
        agentStatus?.also {
            when(it.info.state){
                11 -> showContactAgentWithRedo()
                16 -> showContactPlatformWithRedo()
                10 -> showContactAgentOnly()
                else -> showContactPlatformOnly()
            }
        }
    }
    private fun initRootView() {
        // mRootView must be set before showStatusView, because every show method inflates into it.
        mRootView = findViewById(R.id.container)
        showStatusView()
    }

    private fun setupViewModel() {
        mViewModel = ViewModelProviders.of(this).get(AgentViewModel::class.java)
        // The network refresh and its observer are skipped entirely when the status arrived with
        // the intent.
        if (agentStatus == null){
            mViewModel.refreshAgentStatus()
            mViewModel.agentStatusLiveData.observe(this, AgentStatusObserver(this))
        }
    }

    override fun getLayoutId() = R.layout.activity_agent_status

    override fun getDefaultStatusBarFlags() = 192

    private fun showContactAgentWithRedo() {
        val layoutInflater = LayoutInflater.from(this)
        // With attachToRoot set to true, inflate returns the root container, so the findViewById
        // calls search the whole container and not just the new layout.
        val v = layoutInflater.inflate(R.layout.fragment_agent_status_redo_with_agent, mRootView, true)
        v.findViewById<TextView>(R.id.contactAgentBtn)?.setOnClickListener(CopyAgentCodeListener(this))
        v.findViewById<TextView>(R.id.redoBtn)?.setOnClickListener(CreateAgentListener(this))
    }

    private fun showContactPlatformWithRedo() {
        val layoutInflater = LayoutInflater.from(this)
        val v = layoutInflater.inflate(R.layout.fragment_agent_status_redo_with_platform, mRootView, true)
        v.findViewById<TextView>(R.id.contactPlatformBtn)?.setOnClickListener(CopyWechatListener(this))
        v.findViewById<TextView>(R.id.redoBtn)?.setOnClickListener(CreateAgentFinishListener(this))

    }

    private fun showContactAgentOnly() {
        val layoutInflater = LayoutInflater.from(this)
        val v = layoutInflater.inflate(R.layout.fragment_agent_center_pass_with_agent, mRootView, true)
        v.findViewById<TextView>(R.id.contactAgentBtn)?.setOnClickListener(CopyAgentCodeAndOpenCenterListener(this))
    }

    private fun showContactPlatformOnly() {
        val layoutInflater = LayoutInflater.from(this)
        val v = layoutInflater.inflate(R.layout.fragment_agent_center_pass_with_platform, mRootView, true)
        v.findViewById<TextView>(R.id.contactPlatformBtn)?.setOnClickListener(CopyWechatAgainListener(this))
    }

    companion object {
        const val KEY_AGENT = "key_agent"
    }
}
