/*
 * Opens the shared text dialog for the nickname, prefilled with the current text and given the
 * range 1..20 (the signature dialog gets 0..140), and routes the result to NickInputCallback.
 */
package app.account.profile

import android.view.View
import android.widget.TextView

class NickClickListener(private val nickView: TextView, val fragment: AccountFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        SignatureDialog.create(
            view.context,
            1..20,
            nickView.text.toString(),
            fragment.getString(R.string.nick_dialog_title),
            fragment.getString(R.string.modify_nick_hint),
            NickInputCallback(this)
        ).show()
    }
}
