/*
 * On click, opens PictureSelector's external preview for the profile's current avatar URL, passed
 * as a one-item media list starting at index 0.
 */
package app.profile

import android.view.View
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

internal class PreviewImageClick(private val fragment: ProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentUrl = fragment.profileViewModel.avatarUrl.value
        // When no avatar URL has been posted yet, the value is null and no preview opens.
        currentUrl?.apply {
            PictureSelector.create(fragment)
                .themeStyle(2131821080)
                .openExternalPreview(0, arrayListOf(LocalMedia().also { it.path = this }))
        }
    }
}
