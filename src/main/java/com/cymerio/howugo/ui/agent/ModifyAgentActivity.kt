/*
 * Loads the agent's status when the screen is created and fills the views from it through
 * ModifyAgentStatusObserver, which gets this activity. Taps go to listener classes that are also
 * built with this activity, so they can call back into its public methods: showMenu,
 * previewImage2, openImagePicker and bindInfo. Activity results are not read here but handed whole
 * to AgentViewModel. The view model's status live data is the state these parts share, and
 * showMenu reads its latest value.
 */
package com.cymerio.howugo.ui.agent

import agent.model.AgentModel
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import app.agent.form.CopyIdClickListener
import app.agent.form.ModifyAgentDescriptionClickListener
import app.agent.form.ModifyAgentFirstClick
import app.agent.form.ModifyAgentNameClickListener
import app.agent.form.ModifyAgentOptionCallback
import app.agent.form.ModifyAgentSecondClick
import app.agent.form.ModifyAgentStatusObserver
import app.agent.form.ModifyAgentWechatClickListener
import app.agent.viewmodel.AgentViewModel
import app.base.BaseActivity
import app.base2.AppConfig
import app.dialog.ListDialog
import app.dialog.MenuItem
import app.util.dp2Px
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.cymerio.howugo.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.activity_modify_agent.*

/**
 * The signed-in agent's own information: logo (viewed large or replaced from the gallery), name
 * and description (edited in an input dialog), id and WeChat id (copied on tap).
 */
@Route(path = "/agent/modify")
class ModifyAgentActivity : BaseActivity() {

    // Set in onCreate before the observer and the listeners can use it; reading it earlier throws,
    // as it is lateinit.
    lateinit var viewModel: AgentViewModel

    // Built once and reused for every logo load: a centre crop first, then corners rounded by 4 dp
    // turned into pixels, with a margin of 0.
    private val logoTransform = MultiTransformation<Bitmap>(
        CenterCrop(),
        RoundedCornersTransformation(AppConfig.appContext.dp2Px(4f), 0)
    )

    override fun getLayoutId() = R.layout.activity_modify_agent

    override fun getDefaultStatusBarFlags() = 192

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(AgentViewModel::class.java)
        // The observer is attached before the refresh, so the first status the request delivers
        // reaches the screen.
        viewModel.agentStatusLiveData.observe(this, ModifyAgentStatusObserver(this))
        // The loading bar is shown before the request starts.
        showLoadingBar()
        viewModel.refreshAgentStatus()
    }

    override fun initListeners() {
        super.initListeners()
        agentLogoImg.setOnClickListener(ModifyAgentFirstClick(this))
        agentLayout.setOnClickListener(ModifyAgentSecondClick(this))
        nameLayout.setOnClickListener(ModifyAgentNameClickListener(this))
        descriptionTv.setOnClickListener(ModifyAgentDescriptionClickListener(this))
        idTv.setOnClickListener(CopyIdClickListener(this))
        wxLayout.setOnClickListener(ModifyAgentWechatClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code goes to the view model, including CHOOSE_REQUEST from
        // openImagePicker.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    fun bindInfo(info: AgentModel) {
        // The load is tied to this activity, and the default user icon shows while the logo loads.
        Glide.with(this).load(info.icon)
            .transform(logoTransform)
            .placeholder(R.drawable.default_user_icon)
            .into(agentLogoImg)
        nameTv.text = info.name
        idTv.text = info.showid
        wxTv.text = info.wx
        descriptionTv.text = info.desc
    }

    /**
     * The logo's options: view it large or pick a new one.
     */
    fun showMenu() {
        // The icon of the last status held, or an empty string when no status has arrived yet or
        // it has no info.
        val logo = viewModel.agentStatusLiveData.value?.info?.icon ?: ""
        val items = listOf(
            MenuItem(getString(R.string.agent_logo_preview), 0),
            MenuItem(getString(R.string.agent_logo_pick), 1)
        )
        // The logo address is passed to the callback when the menu opens, so a status that arrives
        // later does not change it.
        ListDialog(this, items, ModifyAgentOptionCallback(this, logo)).show()
    }

    /**
     * Shows the picture at the given address full screen.
     */
    fun previewImage2(url: String) {
        // The address becomes the path of a single LocalMedia, and the preview opens on index 0.
        PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .openExternalPreview(0, listOf(LocalMedia().apply { path = url }))
    }

    /**
     * Picks one square picture from the gallery; the answer comes to onActivityResult, which
     * uploads it as the new logo.
     */
    fun openImagePicker() {
        // Gallery only because isCamera is false, one picture, cropped to 1:1 and compressed
        // before it is returned.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .enableCrop(true)
            .withAspectRatio(1, 1)
            .compress(true)
            .isCamera(false)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }
}
