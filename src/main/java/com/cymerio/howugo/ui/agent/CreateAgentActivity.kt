/*
 * Runs the agent application form. onCreate obtains AgentViewModel and observes its two LiveData
 * streams, initViews sets the field counters, and initListeners attaches the watchers and the
 * submit click. Each watcher, observer and dialog listener is given this activity and can reach it
 * through the public getViewModel, updateCountTextFrom, clearForm and showClearDialog.
 */
package com.cymerio.howugo.ui.agent

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.agent.form.CreateAgentBgWatcher
import app.agent.form.CreateAgentCommonObserver
import app.agent.form.CreateAgentDiscardConfirm
import app.agent.form.CreateAgentExitConfirm
import app.agent.form.CreateAgentNameWatcher
import app.agent.form.CreateAgentResultObserver
import app.agent.form.CreateAgentSubmitClick
import app.agent.viewmodel.AgentViewModel
import app.base.BaseActivity
import app.dialog.CommonAlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.howugo.R
import kotlinx.android.synthetic.main.activity_create_agent.*

/**
 * Applies to become an agent with a name, a WeChat id and a background text. When the application
 * is refused, the user may ask their own agent to approve it instead.
 */
@Route(path = "/agent/create")
class CreateAgentActivity : BaseActivity() {

    // Set in onCreate; calling getViewModel before then throws
    // UninitializedPropertyAccessException.
    private lateinit var mViewModel: AgentViewModel

    override fun getLayoutId() = R.layout.activity_create_agent

    override fun getDefaultStatusBarFlags() = 192

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders scopes the model to this activity, so the same instance survives a
        // rotation and the new observers attach to it; observing with this as owner stops delivery
        // once the activity is destroyed.
        mViewModel = ViewModelProviders.of(this).get(AgentViewModel::class.java)
        mViewModel.agentLiveData.observe(this, CreateAgentResultObserver(this))
        mViewModel.commonLiveData.observe(this, CreateAgentCommonObserver(this))
    }

    override fun initViews() {
        super.initViews()
        // Both counters start at zero: the name counter gets 0 with limit 15 and the background
        // counter 0 with limit 1000, and in this class the limits reach only the counter text.
        updateCountTextFrom(nameLimitTv, 0, 15)
        updateCountTextFrom(bgLimitTv, 0, 1000)
    }

    override fun initListeners() {
        super.initListeners()
        nameEt.addTextChangedListener(CreateAgentNameWatcher(this))
        bgEt.addTextChangedListener(CreateAgentBgWatcher(this))
        btn_commit.setOnClickListener(CreateAgentSubmitClick(this))
    }

    fun getViewModel(): AgentViewModel = mViewModel

    /**
     * Shows "count/limit" in a field's counter.
     */
    fun updateCountTextFrom(countView: TextView, count: Int, limit: Int) {
        countView.text = getString(R.string.agent_input_limit, count, limit)
    }

    fun clearForm() {
        // Clearing the name and background fields fires the watchers added in initListeners, while
        // wxEt has no watcher here, so its clear triggers nothing from this class.
        nameEt.text.clear()
        wxEt.text.clear()
        bgEt.text.clear()
    }

    /**
     * The application was refused: ask the user's agent to approve it, or give up and leave.
     */
    fun showClearDialog() {
        CommonAlertDialog.Builder(this)
            .setTitle(R.string.agent_apply_failed_title)
            .setMessage(R.string.agent_apply_failed_message)
            .setPositiveButton(R.string.agent_apply_ask_agent, CreateAgentExitConfirm(this))
            .setNegativeButton(R.string.agent_apply_give_up, CreateAgentDiscardConfirm(this))
            .show()
    }
}
