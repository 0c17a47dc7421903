/*
 * Shows and edits the signed-in account's profile: avatar, nickname, id, gender, birthday and
 * signature. initViewModel connects each AccountViewModel LiveData stream to an observer class
 * that writes into the view fields. initView finds those views and attaches listeners that open
 * dialogs or pickers and pass the chosen value to the view model. The view fields are lateinit and
 * set only in initView, so no observer may touch them before it has run. Activity results are
 * passed through to the view model unchanged.
 */
package app.account.profile

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.datepicker.dialog.DateSelectionListener
import com.tencent.qcloud.tim.uikit.R

class AccountFragment : BaseFragment(), DateSelectionListener, View.OnClickListener {
    /**
     * Created in initViewModel; listeners and input callbacks reach it through fragment.viewModel,
     * so it must be set before any of them run.
     */
    lateinit var viewModel: AccountViewModel
    lateinit var mAvatarImg: ImageView
    lateinit var mNickTv: TextView
    lateinit var mIdTv: TextView
    lateinit var genderGroup: RadioGroup
    lateinit var mMaleRadio: RadioButton
    lateinit var mFemaleRadio: RadioButton
    lateinit var mBirthTv: TextView
    lateinit var mSignatureTv: TextView

    companion object {
        fun create(): AccountFragment {
            return AccountFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.imsdk_account_profile_layout
    }

    override fun initViewModel() {
        super.initViewModel()
        // Scoped to this fragment, so the same instance is returned for as long as the fragment
        // lives, across configuration changes.
        viewModel = ViewModelProviders.of(this).get(AccountViewModel::class.java)
        viewModel.setFragment(this)
        // Every observer is bound to this fragment's lifecycle, so updates reach the views only
        // while it is at least started.
        viewModel.getAccountInfo().observe(this, ProfileObserver(this))
        viewModel.getBirthday().observe(this, BirthObserver(this))
        viewModel.getAvatar().observe(this, AvatarObserver(this))
        viewModel.getNickname().observe(this, NickObserver(this))
        viewModel.getSignature().observe(this, SignatureObserver(this))
        viewModel.getGender().observe(this, GenderObserver(this))
    }

    override fun initView(rootView: View) {
        rootView.findViewById<View>(R.id.back_btn).setOnClickListener(BackClickListener(this))
        rootView.findViewById<TextView>(com.aliyun.player.R.id.action_bar_title).setText(R.string.imsdk_component_account_profile_title)
        mAvatarImg = rootView.findViewById(R.id.myInfoAvatar)
        mAvatarImg.setOnClickListener(this)
        rootView.findViewById<View>(R.id.myInfoAvatarLayout).setOnClickListener(this)
        mNickTv = rootView.findViewById(R.id.userNameTv)
        // The listener reads the nickname currently shown to prefill the edit dialog.
        mNickTv.setOnClickListener(NickClickListener(mNickTv, this))
        mIdTv = rootView.findViewById(R.id.userIdTv)
        mMaleRadio = rootView.findViewById(R.id.rb_gender_male)
        mFemaleRadio = rootView.findViewById(R.id.rb_gender_female)
        genderGroup = rootView.findViewById(R.id.userSexRg)
        // setGender checks a radio button in code, which also fires this group listener, so
        // GenderCheckListener calls modifyGender with the value just shown.
        genderGroup.setOnCheckedChangeListener(GenderCheckListener(this))
        mBirthTv = rootView.findViewById(R.id.userBirthTv)
        mBirthTv.setOnClickListener(BirthClickListener(mBirthTv, this))
        mSignatureTv = rootView.findViewById(R.id.userSignatureTv)
        mSignatureTv.setOnClickListener(SignatureClickListener(mSignatureTv, this))
    }

    override fun onDateSelected(
        year: Int,
        month: Int,
        day: Int
    ) {
        // BirthClickListener splits the shown birthday on '-' to preset the picker, so this
        // resource format and that parsing must stay in step.
        viewModel.updateBirthday(getString(R.string.imsdk_component_account_profile_birthday_holder, year, month, day))
    }

    /**
     * Codes match GenderCheckListener: 1 checks male, 2 checks female, and any other value leaves
     * the current check as it is.
     */
    fun setGender(gender: Int) {
        if (gender == 1) {
            mMaleRadio.isChecked = true
        } else if (gender == 2) {
            mFemaleRadio.isChecked = true
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        // The avatar image and the layout around it both start the same pick.
        if (v.id == R.id.myInfoAvatar ||
            v.id == R.id.myInfoAvatarLayout) {
            viewModel.pickAvatar()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
