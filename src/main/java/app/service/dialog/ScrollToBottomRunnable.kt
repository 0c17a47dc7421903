/*
 * Scrolls the consult chat to its last item after a selected sub-question is added.
 */
package app.service.dialog

class ScrollToBottomRunnable(private val fragment: ConsultFragment) : Runnable {
    override fun run() {
        fragment.mChatContentRecyclerView.scrollToPosition(
                fragment.mChatAdapter.itemCount - 1)
    }

}
