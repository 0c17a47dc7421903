/*
 * Dialog fragment that shows an invitation line with the current user's nick, plus the inviter's
 * avatar and nick. newInstance packs both objects into the arguments Bundle, onCreate reads them
 * back into fields, and onCreateView binds those fields to the layout. The button hands the dialog
 * to InviterClickListener, which reads inviterInfo to copy the nick. Because fragment arguments
 * survive recreation, the fields are restored from them rather than held only in memory.
 */
package app.ui.servicedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.base.BaseDialogFragment
import com.bumptech.glide.Glide
import com.cymerio.howugo.ui.goods.model.InviterInfo
import user.info.UserDataInfo

/**
 * @Note 平台棋子 展示弹窗
 */
class MyChessPieceDialog : BaseDialogFragment() {

    companion object {
        /**
         * Bundle keys shared by newInstance and onCreate, which must use the same keys.
         */
        private const val USER_INFO = "user_info"
        private const val INVITER_INFO = "inviter_info"
        fun newInstance(userDataInfo: UserDataInfo?, inviterInfo: InviterInfo): MyChessPieceDialog {
            val myChessPieceDialog = MyChessPieceDialog()
            // Arguments are set only when userDataInfo is non-null; with null user data the
            // inviterInfo is dropped too, both fields stay null, the format gets a null nick and
            // the avatar shows the default drawable.
            userDataInfo?.apply {
                val args = Bundle()
                args.putParcelable(USER_INFO, userDataInfo)
                args.putParcelable(INVITER_INFO, inviterInfo)
                myChessPieceDialog.arguments = args
            }
            return myChessPieceDialog
        }
    }

    private var userInfo: UserDataInfo? = null
    /**
     * Public so InviterClickListener can read the nick when clicked.
     */
    var inviterInfo: InviterInfo? = null
    /**
     * show does nothing when the FragmentManager is null; otherwise it uses DialogFragment's show
     * with a fixed tag.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.apply {
            show(this, "MyChessPieceDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, which relies on both fields being filled.
        userInfo = arguments?.getParcelable(USER_INFO)
        inviterInfo = arguments?.getParcelable(INVITER_INFO)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_mychesspiece, container, false)

        val tvInvitationFormat = rootView.findViewById<TextView>(R.id.tv_invitation_format)
        tvInvitationFormat.text = getString(R.string.my_chess_piece_invitation_format, userInfo?.nick)

        val ivInviterAvatar = rootView.findViewById<ImageView>(R.id.iv_inviter_avatar)
        // The default avatar shows while the image loads and when loading fails.
        Glide.with(ivInviterAvatar).load(inviterInfo?.avatar).placeholder(R.drawable.ic_avatar_default).error(R.drawable.ic_avatar_default).into(ivInviterAvatar)
        val tvNick = rootView.findViewById<TextView>(R.id.tv_inviter_nick)
        tvNick.text = inviterInfo?.nick

        val btnViewMoer = rootView.findViewById<TextView>(R.id.btn_view_more)
        // The listener gets the dialog so it can read inviterInfo and dismiss it.
        btnViewMoer.setOnClickListener(InviterClickListener(btnViewMoer, this))
        return rootView
    }


    override fun onDestroyView() {
        // Only delegates to the superclass.
        super.onDestroyView()
    }

}
