/*
 * Shows the seller's avatar in the picture library's external preview when tapped, using the user
 * held by the dialog.
 */
package app.seller.profile

import android.view.View
import com.cymerio.howugo.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.text.empty

class AvatarClickListener(private val dialog: SellerInfoDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With no user set, the tap does nothing.
        dialog.mUserInfo?.let {
            PictureSelector.create(dialog.activity)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(0, listOf(LocalMedia().apply { path = it.avatar; duration = 0L; chooseModel = 0; mimeType = String.empty() }))
        }
    }
}
