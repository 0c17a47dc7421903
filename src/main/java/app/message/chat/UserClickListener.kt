/*
 * Click listener that opens a chat with the user at a fixed adapter position.
 */
package app.message.chat

import android.view.View

class UserClickListener(private val adapter: UserListAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.openChat(adapter.users[position])
    }
}
