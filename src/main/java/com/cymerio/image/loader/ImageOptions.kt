/*
 * Every new instance starts with the same placeholder drawable, both while loading and after a
 * failed load.
 */
package com.cymerio.image.loader

import com.bumptech.glide.request.RequestOptions
import com.cymerio.howugo.R

/**
 * Glide request options of the app's image loading: the common placeholder while a picture loads
 * and when it fails.
 */
class ImageOptions : RequestOptions() {
    init {
        placeholder(R.drawable.placeholder)
        error(R.drawable.placeholder)
    }
}
