/*
 * Declares the single app-level Glide module, with no custom registrations.
 */
package app.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor generates GlideApp from it, with the
 * options of {@link ImageOptionsExtension}.
 */
@GlideModule
public final class AppGlideModuleImpl extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // Off, so Glide skips scanning the manifest for older GlideModule entries.
        return false;
    }
}
