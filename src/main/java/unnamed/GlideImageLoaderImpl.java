package unnamed;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Z8vC0rAUiMVgdo1ZD;

/**
 * The request manager the app's Glide factory builds: one screen's image requests, with the
 * screen's lifecycle registry and the request managers below it.
 */
public class GlideImageLoaderImpl extends RequestManager {
    public final Registry registry;
    public final RequestManagers requestManagers;

    public GlideImageLoaderImpl(Z8vC0rAUiMVgdo1ZD glide, Registry registry, RequestManagers requestManagers, Context context) {
        super(glide, context);
        this.registry = registry;
        this.requestManagers = requestManagers;
    }
}
