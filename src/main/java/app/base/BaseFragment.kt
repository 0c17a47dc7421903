package app.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.input.InputUtils
import app.log.LogUtils
import app.progress.LoadingDialog
import app.util.dp2Px
import com.cymerio.achitecture.AppActionBar
import com.cymerio.ui.R

/**
 * Shared fragment base: inflates getLayoutId() and runs the init hooks, and manages one loading
 * spinner, one loading dialog and one error page over the root view.
 */
abstract class BaseFragment : Fragment() {
  var rootView: View? = null
  private var cachedViews: HashMap<*, *>? = null
  var actionBar: AppActionBar? = null
  var errorView: View? = null
  var loadingView: ProgressBar? = null
  var loadingDialog: LoadingDialog? = null

  /**
   * With a view, the keyboard is hidden through that view; without one, through the host activity,
   * and nothing happens if the fragment is detached.
   */
  open fun hideKeyboard(view: View? = null) {
    if (view != null) {
      InputUtils.hideSoftInput(context, view)
    } else {
      activity?.apply { InputUtils.hideSoftInput(this) }
    }
  }

  fun removeLoadingView() {
    loadingView?.apply { (parent as ViewGroup?)?.removeView(this) }
  }

  open fun removeOverlays() {
    errorView?.apply { (parent as ViewGroup?)?.removeView(this) }
    dismissLoadingDialog()
    removeLoadingView()
  }

  open fun goBack() {
    activity?.finish()
  }

  abstract fun getLayoutId(): Int

  open fun initViews() {

  }

  open fun initData() {

  }

  open fun initView(rootView: View) {

  }

  /**
   * Reads the fragment's arguments; runs first, in onCreate.
   */
  open fun readArguments() {

  }

  /**
   * Creates the view models and observes them; runs in onCreate, after readArguments.
   */
  open fun initViewModel() {

  }

  /**
   * Loads the content once the view is set up.
   */
  open fun loadData() {

  }

  /**
   * Reloads the content when the host asks for it; does nothing unless overridden.
   */
  open fun refresh() {

  }

  open fun initListeners() {

  }

  open fun onFirstVisible() {

  }

  open fun dismissLoadingDialog() {
    loadingDialog?.dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // rootView must be set before the hooks below, since initView and initActionBar read it.
    rootView = inflater.inflate(getLayoutId(), container, false)
    initViews()
    initData()
    initView(rootView!!)
    initListeners()
    // Runs after initView so the action bar lookup sees the finished root.
    initActionBar()
    loadData()
    return rootView!!
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    readArguments()
    initViewModel()
  }

  override fun onDestroyView() {
    // Dismissed before super so the dialog does not outlive the view.
    dismissLoadingDialog()
    super.onDestroyView()
    clearCachedViews()
  }

  /**
   * Whether this fragment takes the result of the request with this code; the host activity hands
   * it on only then.
   */
  open fun handleActivityResult(requestCode: Int): Boolean {
    return false
  }

  open fun interceptKey(keyCode: Int): Boolean {
    return false
  }

  open fun hideBackIcon() {
  }

  open fun initActionBar() {
    actionBar = rootView?.findViewById<AppActionBar>(R.id.action_bar)?.also {
      it.setOnBackListener { goBack() }
    }
  }

  open fun showLoading() {
    val ctx = context
    if (ctx == null) {
      LogUtils.instance.logInfo("BaseFragment", "showLoading context null")
      return
    }
    // Drops any earlier spinner so at most one is attached.
    removeLoadingView()
    loadingView = ProgressBar(ctx)
    rootView?.apply {
      // The spinner is 35 dp square, centred in FrameLayout and RelativeLayout roots; any other
      // root must still be a ViewGroup for the cast below.
      val loadingParams = when (this) {
        is FrameLayout -> {
          FrameLayout.LayoutParams(
            ctx.dp2Px(35f), ctx.dp2Px(35f)
          ).apply {
            gravity = Gravity.CENTER
          }
        }
        is RelativeLayout -> {
          RelativeLayout.LayoutParams(
            ctx.dp2Px(35f), ctx.dp2Px(35f)
          ).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
          }
        }
        else -> {
          ViewGroup.LayoutParams(
            ctx.dp2Px(35f), ctx.dp2Px(35f)
          )
        }
      }
      (this as ViewGroup).addView(
        loadingView, loadingParams
      )
    }
      ?: LogUtils.instance.logWarn("BaseFragment", "showLoading rootView null")
  }

  open fun showProgressDialog(
    msgId: Int = R.string.common_loading_txt
  ) {
    showProgressDialog(getString(msgId))
  }

  open fun showProgressDialog(message: String) {
    // The message is applied only when the dialog is first created; later calls reshow it with
    // that first message.
    if (loadingDialog == null) {
      loadingDialog = LoadingDialog(context!!)
      loadingDialog?.setMessage(message)
    }
    loadingDialog?.show()
  }

  /**
   * The default target is the root view, which must then be a ViewGroup.
   */
  open fun showErrorPage(group: ViewGroup? = rootView as ViewGroup) {
    dismissLoadingDialog()
    removeLoadingView()
    // Inflated once and reused on later calls.
    if (errorView == null) {
      errorView = LayoutInflater.from(context)
        .inflate(R.layout.layout_error_page, rootView as ViewGroup, false)
    }
    errorView?.also {
      // Detaches the page from any other parent so it can move to the requested group.
      if (it.parent != group) {
        (it.parent as ViewGroup?)?.removeView(it)
      }
      if (group != null && it.parent == null) {
        group.addView(it)
        // Tapping the error page clears it and reloads the data
        it.setOnClickListener {
          removeOverlays()
          loadData()
        }
      }
    }
  }

  /**
   * Clear all cached view in the fragment
   */
  open fun clearCachedViews() {
    cachedViews?.clear()
  }
}
