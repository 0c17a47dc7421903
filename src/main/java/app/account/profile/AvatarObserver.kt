/*
 * Loads each new avatar value into the fragment's avatar image, falling back to the default avatar
 * drawable when the load fails.
 */
package app.account.profile

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide

class AvatarObserver(private val fragment: AccountFragment) : Observer<String>  {
    override fun onChanged(s: String?) {
        Glide.with(fragment).load(s).error(R.drawable.avatar_image).into(fragment.mAvatarImg)
    }
}
