package app.invite.list

import androidx.recyclerview.widget.GridLayoutManager

import com.cymerio.howugo.ui.invitee.InviteGoodsListActivity

class InviteGoodsSpanSizeLookup(private val activity: InviteGoodsListActivity) : GridLayoutManager.SpanSizeLookup() {
    // The first and the last item take the full row of two columns
    override fun getSpanSize(position: Int): Int {
        // Position 0 and the last adapter position span both columns of the two-column grid; every
        // other item fills one cell.
        return if (position == 0 || position == activity.mAdapter.itemCount - 1) 2 else 1
    }
}
