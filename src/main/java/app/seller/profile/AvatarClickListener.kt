package app.seller.profile

import android.view.View
import com.cymerio.howugo.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.text.empty

/**
 * Opens a full-screen preview of the large avatar while the dialog shows the small one; does
 * nothing with no seller.
 */
class AvatarClickListener(private val dialog: SellerInfoDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.mUserInfo?.let {
            PictureSelector.create(dialog.activity)
                    .themeStyle(R.style.PictureDefaultStyle)
                    .openExternalPreview(0, listOf(LocalMedia(it.avatar, 0L, 0, String.empty())))
        }
    }
}
