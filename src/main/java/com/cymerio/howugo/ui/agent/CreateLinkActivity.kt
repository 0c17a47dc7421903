/*
 * Runs the share-link form. onCreate obtains AgentLinksViewModel and observes its commonResult
 * with a CreateLinkCommonObserver, and initListeners wires the name and id watchers and the submit
 * click, each handed this activity. Those helpers reach the model, the agent id and the counters
 * through the public methods below.
 */
package com.cymerio.howugo.ui.agent

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.agent.form.CreateLinkCommonObserver
import app.agent.form.CreateLinkIdWatcher
import app.agent.form.CreateLinkNameWatcher
import app.agent.form.CreateLinkSubmitClick
import app.agent.viewmodel.AgentLinksViewModel
import app.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.howugo.R
import kotlinx.android.synthetic.main.activity_create_link.*

/**
 * Creates a share link of the agent given by the "agentId" extra: a link name and a link id.
 */
@Route(path = "/agent/createLink")
class CreateLinkActivity : BaseActivity() {

    // Set in onCreate; calling getViewModel before then throws
    // UninitializedPropertyAccessException.
    private lateinit var mViewModel: AgentLinksViewModel

    override fun getLayoutId() = R.layout.activity_create_link

    override fun getDefaultStatusBarFlags() = 192

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(AgentLinksViewModel::class.java)
        mViewModel.commonResult.observe(this, CreateLinkCommonObserver(this))
    }

    override fun initViews() {
        super.initViews()
        updateCountTextFrom(nameLimitTv, 0, 15)
        // The id counter starts at 0 with limit 20 and the name counter at 0 with limit 15.
        updateCountTextFrom(idLimitTv, 0, 20)
    }

    override fun initListeners() {
        super.initListeners()
        nameEt.addTextChangedListener(CreateLinkNameWatcher(this))
        idEt.addTextChangedListener(CreateLinkIdWatcher(this))
        btn_commit.setOnClickListener(CreateLinkSubmitClick(this))
    }

    fun getViewModel(): AgentLinksViewModel = mViewModel

    // The route table declares agentId for this path, and it is read here as a string. A missing
    // extra, or one of another kind, gives null from getStringExtra, as does a null intent, and
    // the elvis turns that into an empty string.
    fun getAgentId(): String = intent?.getStringExtra("agentId") ?: ""

    /**
     * Shows "count/limit" in a field's counter.
     */
    fun updateCountTextFrom(countView: TextView, count: Int, limit: Int) {
        countView.text = getString(R.string.agent_input_limit, count, limit)
    }
}
