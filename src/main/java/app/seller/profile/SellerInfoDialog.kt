/*
 * Dialog fragment that shows a seller's info line, avatar and name, and wires the avatar, chat and
 * wx copy views to their listeners. The seller is passed as a parcelable argument built by
 * newInstance. onCreate reads it back before onCreateView binds the views, so the order of these
 * callbacks matters. The listeners read the public user field when tapped, not when they are made.
 * onActivityCreated sizes the window once the dialog exists.
 */
package app.seller.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseDialogFragment
import app.seller.profile.AvatarClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cymerio.howugo.ui.seller.model.SellerBaseInfo
import com.tencent.qcloud.tim.uikit.R
import d.i.h.device.ScreenUtil

class SellerInfoDialog : BaseDialogFragment() {

    /**
     * onCreate reassigns this from the arguments, so a missing argument leaves it null.
     */
    @Autowired(name = "user_info")
    @JvmField
    var mUserInfo: SellerBaseInfo? = null

    private var infoText: TextView? = null
    private var avatarView: ImageView? = null
    private var nameView: TextView? = null

    companion object {

        /**
         * Packs the seller under the same "user_info" key that onCreate reads.
         */
        fun newInstance(user: SellerBaseInfo): SellerInfoDialog {
            val fragment = SellerInfoDialog()
            val arguments = Bundle()
            arguments.putParcelable("user_info", user)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(true)
        }

        dialog?.window?.apply {
            val params = attributes
            // The width is 80% of the screen width, truncated; for example, 1080 px gives 864.
            params.width = (ScreenUtil.getScreenWidth() * 0.8).toInt()
            attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomBgDialog)
        mUserInfo = arguments?.getParcelable("user_info")
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_seller_info_dialog, container, false).apply {
        infoText = findViewById<TextView>(R.id.tv_dialog_info).apply {
            // With no user, the text is set to null and the view shows nothing.
            this.text = mUserInfo?.getSellerInfo()
        }

        avatarView = findViewById<ImageView>(R.id.iv_dialog_avatar).apply {
            // Falls back to an empty path when there is no user.
            com.bumptech.glide.Glide.with(context).load(mUserInfo?.smallAvatar ?: "").into(this)
            setOnClickListener(AvatarClickListener(this@SellerInfoDialog))
        }

        nameView = findViewById<TextView>(R.id.tv_dialog_name).apply {
            this.text = mUserInfo?.name
        }

        findViewById<View>(R.id.tv_dialog_chat).setOnClickListener(ChatClickListener(this@SellerInfoDialog))

        findViewById<View>(R.id.tv_dialog_wx).setOnClickListener(WxCopyClickListener(this@SellerInfoDialog))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
