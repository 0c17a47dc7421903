/*
 * Bottom-aligned dialog that lists service names, each with a description below it. newInstance
 * stores the names under "service", and onCreateView reads them back and inflates one row per name
 * into serviceContainer. onCreate sets the no-title style before the dialog is built.
 * onActivityCreated then makes the window full width, aligns it to the bottom and sets its
 * animation.
 */
package app.service.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.base.BaseDialogFragment
import app.base2.AppConfig
import com.tencent.qcloud.tim.uikit.R

class ServiceDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(serviceList: List<String>): ServiceDialogFragment {
            val fragment = ServiceDialogFragment()
            val args = Bundle()
            args.putStringArrayList("service", ArrayList(serviceList))
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var serviceContainer: LinearLayout

    // Service name -> description shown below it
    private val serviceDetails = mapOf(
        AppConfig.appContext.getString(R.string.store_security_assurance) to AppConfig.appContext.getString(R.string.encourage_story_content),
        AppConfig.appContext.getString(R.string.quality_assurance_refund) to AppConfig.appContext.getString(R.string.quality_assurance_content)
    )

    /**
     * Inflates with a null parent, so the row gets default layout params from addView instead of
     * its XML root's.
     */
    fun createServiceItemView(context: Context, service: String): View {
        val serviceItemView = LayoutInflater.from(context).inflate(R.layout.item_service, null)
        val serviceNameTextView = serviceItemView.findViewById<TextView>(R.id.titleTv)
        serviceNameTextView.text = service
        val serviceDetailTextView = serviceItemView.findViewById<TextView>(R.id.detailsTv)
        serviceDetailTextView.text = getServiceDetail(service)
        return serviceItemView
    }

    /**
     * Looks up the exact display text. A name that is missing from the map is shown as its own
     * description, so "X" gives "X".
     */
    fun getServiceDetail(service: String): String {
        return serviceDetails[service] ?: service
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Runs only when both the dialog and its window exist, and writing params back through
        // attributes applies the new width and height.
        dialog?.window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setWindowAnimations(R.style.DialogUpDownAnimation)
            it.attributes = params
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomBgDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_service_layout, container, false)

        val btnClose = view.findViewById<View>(R.id.btn_close)
        btnClose.setOnClickListener(ServiceDialogClickListener(this))

        serviceContainer = view.findViewById(R.id.service_container)
        // Missing arguments give an empty list, which leaves the container empty.
        val services = arguments?.getStringArrayList("service") ?: listOf()
        addServiceViews(services)
        return view
    }

    /**
     * Does nothing for a null manager; otherwise shows the dialog under a fixed tag.
     */
    fun show(manager: FragmentManager?) {
        manager?.let {
            super.show(it, "ServiceDialogFragment")
        }
    }

    /**
     * Needs serviceContainer to be set and the fragment to be attached, because context!! throws
     * otherwise. Rows are added in list order, and a repeated name adds a second row.
     */
    fun addServiceViews(services: List<String>) {
        for (service in services) {
            val serviceView = createServiceItemView(context!!, service)
            serviceContainer.addView(serviceView)
        }
    }
}
