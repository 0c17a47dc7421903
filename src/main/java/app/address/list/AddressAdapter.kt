/*
 * Shows the address list in a RecyclerView and turns each row's taps into AddressActionListener
 * calls through small listener objects bound per row. The mode picks the row's buttons: 1 shows a
 * delete button wired to onSelect, while any other value shows a use button and makes the whole
 * row clickable. setAddresses replaces the list and rebinds every row. When a default checkbox is
 * ticked, clearOtherDefaults unsets the flag on the other items and rebinds only their checkboxes
 * through payload 1. selectedAddress, matched by id, marks the row whose use button is disabled.
 */
package app.address.list

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymerio.address.R
import com.cymerio.component.address.model.UserAddress

class AddressAdapter(private val mode: Int) : RecyclerView.Adapter<AddressViewHolder>() {
    /**
     * A new list holding the items passed to setAddresses; clearOtherDefaults changes these items'
     * isDefault in place.
     */
    private var addresses: MutableList<UserAddress> = ArrayList()

    var selectedAddress: UserAddress? = null
    var listener: AddressActionListener? = null

    /**
     * Returns null for any index outside 0 until itemCount, so callers such as confirmSelection
     * can probe positions without their own range checks.
     */
    fun getItem(i: Int): UserAddress? {
        return if (i < 0 || itemCount <= i) {
            null
        } else {
            addresses[i]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.list_item_address, parent, false)
        return AddressViewHolder(v)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    fun setAddresses(addresses: List<UserAddress>) {
        this.addresses = addresses.toMutableList()
        notifyDataSetChanged()
    }

    fun bindCheckBox(cb: CheckBox, address: UserAddress) {
        // The old listener is removed first so that setting isChecked below does not fire a
        // DefaultCheckedListener left over from a recycled row.
        cb.setOnCheckedChangeListener(null)
        cb.isChecked = address.isDefault
        cb.isEnabled = !address.isDefault
        if (address.isDefault) {
            cb.isChecked = true
            cb.isEnabled = false
            cb.setText(R.string.default_current)
            cb.setTextColor(ContextCompat.getColor(cb.context, R.color.colorPrimary))
        } else {
            cb.isChecked = false
            cb.isEnabled = true
            cb.setText(R.string.set_2_default)
            cb.setTextColor(ContextCompat.getColor(cb.context, R.color.textColorSecondary))
        }

        cb.setOnCheckedChangeListener(DefaultCheckedListener(this, address))
    }

    fun clearOtherDefaults(address: UserAddress) {
        addresses.forEach {
            if (it.id != address.id && it.isDefault) {
                it.isDefault = false
            }
        }
        // Payload 1 makes the payload overload of onBindViewHolder rebind only the checkbox of
        // every row, the newly chosen one included.
        notifyItemRangeChanged(0, itemCount, 1)
    }

    override fun onBindViewHolder(
        holder: AddressViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        // Only payload 1 is handled; a non-empty payload list without it leaves the row as it is.
        if (payloads.contains(1)) {
            // isDefault
            val item = getItem(position)!!
            val cb = holder.defaultCheck
            bindCheckBox(cb, item)
        }

    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.addressText.text = item.detailsAddress
        holder.contactText.text = item.contactTitle

        bindCheckBox(holder.defaultCheck, item)

        holder.editBtn.setOnClickListener(EditClickListener(this, item))

        // The fragment passes 1 when it has no select listener, giving the delete button; in every
        // other mode the use button and row click are bound.
        if (mode == 1) {
            holder.useBtn.visibility = View.GONE
            holder.deleteBtn.visibility = View.VISIBLE
            holder.deleteBtn.setOnClickListener(SelectClickListener(this, item))
        } else {
            // use
            holder.useBtn.visibility = View.VISIBLE
            holder.deleteBtn.visibility = View.GONE
            holder.itemView.setOnClickListener(ItemClickListener(this, item))

            // is selected
            val currentAddress: UserAddress? = selectedAddress
            // Matched by id rather than by object, so a selected address taken from the fragment's
            // arguments still marks its row.
            if (currentAddress != null && currentAddress.id == item.id) {
                holder.useBtn.isEnabled = false
                holder.useBtn.isClickable = false
                holder.useBtn.setText(R.string.used_address_btn)
                holder.useBtn.typeface = Typeface.DEFAULT_BOLD
            } else {
                holder.useBtn.isEnabled = true
                holder.useBtn.setText(R.string.use_address_btn)
                holder.useBtn.typeface = Typeface.DEFAULT
                holder.useBtn.setOnClickListener(UseClickListener(this, item))
            }
        }

    }
}
