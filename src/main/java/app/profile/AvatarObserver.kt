/*
 * Loads each avatar URL from the profile view model into two views of the profile fragment through
 * Glide. The header background gets a center-cropped, blurred copy with a 1500 ms cross-fade. The
 * user icon gets a plain copy. Both requests need the fragment's context, so onChanged runs only
 * while the fragment is attached.
 */
package app.profile

import androidx.lifecycle.Observer
import app.text.smallAvatar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.android.synthetic.main.fragment_profile.*

class AvatarObserver(private val fragment: ProfileFragment) : Observer<String> {
    override fun onChanged(t: String) {
        val requestBuilder = Glide.with(fragment.context!!)
                .load(t.smallAvatar())
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3))
                        .placeholder(2131231133))
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(1500))
        requestBuilder.into(fragment.avatarBg)
        // The icon uses one resource as both placeholder and error image, so a failed load leaves
        // the placeholder in place.
        Glide.with(fragment.context!!)
                .load(t.smallAvatar())
                .placeholder(2131230889)
                .error(2131230889)
                .into(fragment.userIconImg)
    }
}
