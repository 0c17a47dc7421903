/*
 * Shows a fixed-width, non-cancelable dialog for entering or editing a contact name, phone, region
 * and street details. An optional UserAddress from the arguments prefills the fields and the
 * region list; tapping the region label opens RegionDialog, whose result replaces that list and
 * the label text. Every field change re-runs updateSaveState, which enables the save button only
 * when all inputs are filled and the phone passes isMobileNumber. Saving hands the fragment to
 * SubmitClickListener and then dismisses.
 */
package app.address.dialog

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.base.BaseDialogFragment
import d.i.h.device.ScreenUtil
import app.input.InputUtils
import app.log.LogUtils
import app.text.isMobileNumber
import app.util.getSupportColor
import app.util.toast
import com.cymerio.address.repository.Region
import com.cymerio.component.address.model.AddressProto
import com.cymerio.component.address.model.UserAddress

/**
 * The listener is passed through the constructor, not the arguments bundle. The system recreates
 * the fragment through the empty constructor, without a listener, and the dialog then closes.
 */
class AddressDialogFragment(internal val listener: AddressSubmitListener?) : BaseDialogFragment() {
    constructor() : this(null)

    companion object {
        // Without an address no arguments are set, so the fields start empty and the region list
        // stays empty.
        fun newInstance(listener: AddressSubmitListener, address: UserAddress? = null) =
                AddressDialogFragment(listener).apply {
                    if (address != null) {
                        arguments = Bundle().apply {
                            putParcelable("address", address)
                        }
                    }
                }
    }

    internal lateinit var contactNameEt: EditText
    internal lateinit var contactPhoneEt: EditText
    internal lateinit var detailsEt: EditText
    private lateinit var addressTv: TextView
    private lateinit var saveBtn: View
    private var address: UserAddress? = null
    /**
     * Holds province, city and area in that order when prefilled; while it is empty the save
     * button stays disabled.
     */
    internal var regions = mutableListOf<Region>()


    /**
     * Hides the keyboard for all three inputs, since any of them may hold focus.
     */
    override fun hideKeyboard() {
        InputUtils.hideKeyboard(context, contactNameEt)
        InputUtils.hideKeyboard(context, contactPhoneEt)
        InputUtils.hideKeyboard(context, detailsEt)
        super.hideKeyboard()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        if (null != window) {
            val attributes = window.attributes
            // Dialog width is 85 percent of the screen width, for example 1080 px becomes 918 px.
            attributes.width = (ScreenUtil.getScreenWidth() * 0.85).toInt()
            window.attributes = attributes
        }
        // Back presses and outside touches are ignored, so only the save and close buttons dismiss
        // the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
        setStyle(DialogFragment.STYLE_NO_TITLE, com.cymerio.address.R.style.CustomBgDialog)
        address = arguments?.getParcelable("address")
        // The region names come from the nested address of the UserAddress; with no address the
        // list is left as it was.
        address?.run {
            mutableListOf(
                    Region(this.address.province),
                    Region(this.address.city),
                    Region(this.address.area)
            )
        }?.run {
            regions = this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(com.cymerio.address.R.layout.edit_address_dialog, container, false)
        contactNameEt = view.findViewById<EditText>(com.cymerio.address.R.id.contact_name_tv)
        // Each of these watchers re-checks the save button on every keystroke in its field.
        contactNameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                updateSaveState()
            }

        })

        contactPhoneEt = view.findViewById<EditText>(com.cymerio.address.R.id.contact_phone_tv)
        contactPhoneEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                updateSaveState()
            }

        })

        // Gaining focus rewrites the text as a plain string, dropping any color span; losing focus
        // with an invalid number paints the whole text in colorPrimary and shows a toast.
        contactPhoneEt.onFocusChangeListener = View.OnFocusChangeListener { v, b ->
            if (b) {
                (v as TextView).text = contactPhoneEt.text.toString()
            } else {
                (v as TextView).run {
                    if (!text.toString().isMobileNumber()) {
                        val spannableString = SpannableString(text)
                        var color = context.getSupportColor(com.cymerio.address.R.color.colorPrimary)
                        val foregroundColorSpan = ForegroundColorSpan(color)
                        spannableString.setSpan(foregroundColorSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        text = spannableString

                        toast(com.cymerio.address.R.string.invalid_mobile_number)
                    }
                }
            }
        }

        detailsEt = view.findViewById<EditText>(com.cymerio.address.R.id.details_address_et)
        detailsEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                updateSaveState()
            }

        })

        addressTv = view.findViewById<TextView>(com.cymerio.address.R.id.addressTv)
        addressTv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                updateSaveState()
            }

        })
        addressTv.setOnClickListener { v ->
            InputUtils.hideKeyboard(addressTv.context, v)
            // The current regions are passed as the starting selection; a result replaces them and
            // the label joins their names without a separator.
            RegionDialog.newSelectRegionDialog(object : RegionsListener {
                override fun onRegionsLoaded(array: List<Region>) {
                    LogUtils.instance.logInfo("AddressDialogFragment", "onSelect " + array.size)
                    regions = array.toMutableList()
                    addressTv.text = joinRegionNames(array)
                    updateSaveState()
                }
            }, regions).show(fragmentManager)
        }

        saveBtn = view.findViewById<View>(com.cymerio.address.R.id.save_btn)
        // Hands name, phone and the address JSON to the listener, then closes.
        saveBtn.setOnClickListener { v ->
            SubmitClickListener(this).onClick(v)
            dismiss()
        }

        view.findViewById<View>(com.cymerio.address.R.id.close_btn)
                .setOnClickListener { v ->
                    dismiss()
                }

        // Must stay after saveBtn is bound: setText here fires the text watchers, which read
        // saveBtn through updateSaveState.
        fillFields()

        return view
    }

    override fun onResume() {
        super.onResume()
        contactNameEt.run {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            // Opens the keyboard on the name field 500 ms after the fragment resumes.
            postDelayed({ InputUtils.showInputForce(context, contactNameEt) }, 500)
        }
    }

    /**
     * Enabled only when the name is non-empty, the phone is non-empty and passes isMobileNumber,
     * and the details are non-empty with at least one region; for example a valid phone with no
     * region keeps it off. The region label text itself is not checked.
     */
    private fun updateSaveState() {
        saveBtn.isEnabled = with(contactNameEt.text) {
            return@with if (isNotEmpty()) {
                with(contactPhoneEt.text) {
                    return@with if (isNotEmpty()) {
                        contactPhoneEt.text.toString().isMobileNumber()
                    } else {
                        false
                    }
                } &&
                with(detailsEt.text) {
                    return@with if (isNotEmpty()) {
                        regions.isNotEmpty()
                    } else {
                        false
                    }
                }
            } else {
                false
            }
        }
    }

    /**
     * The region label shows addressTitle from the saved address, not names joined from regions.
     */
    private fun fillFields() {
        address?.run {
            contactNameEt.setText(contactName)
            contactPhoneEt.setText(contactPhone)
            detailsEt.setText(addressDetail)
            addressTv.setText(addressTitle)
        }
    }

    /**
     * A null manager makes this a no-op; the dialog is added under the tag AddressDialogFragment.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.also { super.show(it, "AddressDialogFragment") }
    }

    /**
     * For example regions named A, B and C give ABC.
     */
    private fun joinRegionNames(regions: List<Region>): String {
        return regions.joinToString("") { it.name }
    }
}
