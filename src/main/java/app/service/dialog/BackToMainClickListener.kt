/*
 * Launches MainActivity from the activity hosting a DetailMallFragment; `activity!!` throws if the
 * fragment is detached when the click arrives.
 */
package app.service.dialog

import android.content.Intent
import android.view.View
import com.cymerio.howugo.MainActivity
import com.cymerio.howugo.ui.goods.widget.DetailMallFragment

class BackToMainClickListener(private val fragment: DetailMallFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = fragment.activity!!
        val intent = Intent(activity, MainActivity::class.java)
        activity.startActivity(intent)
    }
}
