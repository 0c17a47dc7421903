/*
 * Base dialog fragment that joins DialogOrderManager through OrderedDialog: showByOrder shows it
 * under dialogTag, and onDismiss reports back through the stored DismissListener. Once the
 * activity is created, it sizes the window to widthRatio of the screen width. It then calls
 * onInitViews, initListeners and initData in that order. It shares the host BaseActivity's dialog
 * manager when there is one and drops that reference and its loading dialog in onDestroyView.
 */
package app.base

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import d.i.h.device.ScreenUtil
import app.log.LogUtils
import app.input.InputUtils
import app.progress.LoadingDialog
import com.cymerio.ui.R

open class BaseDialogFragment : DialogFragment(), OrderedDialog {
    var viewCache: HashMap<*, *>? = null
    var loadingDialog: LoadingDialog? = null
    private var dialogManager: DialogOrderManager? = null
    private var dismissCallback: DismissListener? = null

    override fun setDismissCallback(callBack: DismissListener) {
        dismissCallback = callBack
    }

    /**
     * A null tag becomes the empty string.
     */
    override val dialogTag: String
        get() = tag ?: ""

    open val widthRatio: Float
        get() = 0.85f

    override val showMode: Int
        get() = 0

    override val showType: Int
        get() = 1

    override val priority: Int
        get() = 1

    /**
     * Returns the cached manager if there is one. Otherwise it uses the activity's shared manager,
     * or else builds a new one on fragmentManager, which throws when the fragment is not attached.
     */
    fun getDialogManager(): DialogOrderManager {
        return (dialogManager ?: if (context is BaseActivity) {
            (context as BaseActivity).getDialogManager()
        } else {
            LogUtils.instance.logWarn("BaseDialogFragment", "getDialogManager not in BaseActivity")
            DialogOrderManager(fragmentManager!!)
        }).also {
            dialogManager = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomBgDialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            val layoutParams = it.attributes
            // For example, a 1080 px screen times 0.85 gives 918 px. The height is left unchanged.
            layoutParams.width = (ScreenUtil.getScreenWidth() * widthRatio).toInt()
            it.attributes = layoutParams
        }
        onInitViews()
        initListeners()
        initData()
    }

    open fun onInitViews() {}

    open fun initListeners() {

    }

    open fun initData() {

    }

    override fun onDestroyView() {
        dismissLoadingDialog()
        // Cleared so that a recreated view fetches the manager again.
        dialogManager = null
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after super, so listeners are told only once the dialog is already
        // dismissed.
        dismissCallback?.onDismiss()
    }

    override fun showByOrder(fragmentManager: FragmentManager?): OrderedDialog? {
        // Returns itself once shown, or logs and returns null when no manager is given.
        return fragmentManager?.let {
            show(it, dialogTag)
            this
        } ?: run {
            LogUtils.instance.logInfo("BaseDialogFragment", "showByOrder manager null")
            null
        }
    }

    /**
     * Hides the keyboard of the dialog's focused view.
     */
    open fun hideKeyboard() {
        // Does nothing when there is no dialog or nothing in it has focus.
        val view = dialog?.currentFocus ?: return
        InputUtils.hideSoftInput(view.context, view)
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun showProgressDialog(resId: Int = R.string.common_loading_txt, outSideCancelable: Boolean = false) {
        showLoadingMessage(getString(resId), outSideCancelable)
    }

    fun showLoadingMessage(msg: String, outSideCancelable: Boolean) {
        // With no context and no existing dialog, nothing is created or shown.
        if (loadingDialog == null && context != null) {
            loadingDialog = LoadingDialog(context!!, cancelable = outSideCancelable)
            loadingDialog?.setMessage(msg)
        }
        loadingDialog?.show()
    }
}
