/*
 * Glide factory whose gjghIiNxpycqkM6zBLmw8F7DTrzdB method builds a new GlideImageLoaderImpl on
 * each call. It passes the Glide instance, registry, request managers and context through
 * unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideFactoryAdapter implements com.bumptech.glide.manager.tjXIkKWQkw2R5xtOnEMFmd.tjXIkKWQkw2R5xtOnEMFmd_2 {
    @Override
    @NonNull
    public final GlideImageLoaderImpl gjghIiNxpycqkM6zBLmw8F7DTrzdB(@NonNull com.bumptech.glide.Z8vC0rAUiMVgdo1ZD glide, @NonNull Registry registry, @NonNull RequestManagers requestManagers, @NonNull Context context) {
        return new GlideImageLoaderImpl(glide, registry, requestManagers, context);
    }
}
