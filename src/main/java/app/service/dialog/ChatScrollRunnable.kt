/*
 * Scrolls the fragment's chat list to its last item, index itemCount - 1, reaching it through the
 * observer.
 */
package app.service.dialog

class ChatScrollRunnable(private val host: ChatMsgObserver) : Runnable {
    override fun run() {
        host.fragment.mChatContentRecyclerView.scrollToPosition(
                host.fragment.mChatAdapter.itemCount - 1)
    }
}
