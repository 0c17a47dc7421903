/*
 * Reacts to a list-loading error by showing the get-data error message, stopping the refresh
 * indicator and showing the error page in the status layout.
 */
package app.address.list

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.error.showErrorMsg
import com.cymerio.address.R

class ErrorObserver(val fragment: AddressListFragment) : Observer<Throwable> {
    override fun onChanged(t: Throwable) {
        t.showErrorMsg(R.string.get_data_error)
        fragment.refreshLayout.finishRefresh()
        // If the fragment has no view, showErrorPage receives null.
        fragment.showErrorPage(fragment.view?.findViewById<FrameLayout>(R.id.statusLayout))
    }
}
