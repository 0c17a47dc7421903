/*
 * Adds a commonOptions call to generated Glide requests that sets one placeholder drawable for
 * both loading and failure.
 */
package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.request.BaseRequestOptions;
import com.cymerio.howugo.R;

/**
 * Options that GlideApp's requests offer.
 */
@GlideExtension
public final class ImageOptionsExtension {
    /**
     * Never instantiated; only its static option is used.
     */
    private ImageOptionsExtension() {
    }

    /**
     * The placeholder shown while a picture loads and when it fails.
     */
    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> commonOptions(BaseRequestOptions<?> options) {
        // Returns the chained options so generated requests can keep chaining.
        return options.placeholder(R.drawable.placeholder).error(R.drawable.placeholder);
    }
}
