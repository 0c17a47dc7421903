/*
 * Removes the activity's loading bar on any emission, whatever the value.
 */
package app.seeding.ui.listener

import androidx.lifecycle.Observer
import com.cymerio.seeding.ui.SearchActivity

class SearchLoadingObserver(val activity: SearchActivity) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        activity.removeLoadingBar()
    }
}
