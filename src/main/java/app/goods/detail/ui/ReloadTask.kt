/*
 * Runnable whose run only calls showError on the given page.
 */
package app.goods.detail.ui

class ReloadTask(private val page: SpecificationDialogFragment) : Runnable {

    override fun run() {
        page.showError()
    }
}
