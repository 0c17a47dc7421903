/*
 * Scrolls the consult chat to its last item after a category tap adds its messages.
 */
package app.service.dialog

class ScrollToLatestRunnable(private val fragment: ConsultFragment) : Runnable {
    override fun run() {
        fragment.mChatContentRecyclerView.scrollToPosition(
                fragment.mChatAdapter.itemCount - 1)
    }

}
