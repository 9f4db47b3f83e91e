// Stand-in for Glide's RequestBuilder (Glide is not served by the registries): the image at an
// address, loaded into a view by the app's own ImageLoader (centerCrop scales it to fill the view).
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public final class RequestBuilder {
    private final Context context;
    private final String url;
    private boolean centerCrop;

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    /** A transformation under its R8 name (which one no file says): the request as it is. */
    public RequestBuilder MqwX0SLVvm8YPvrFow6() {
        return this;
    }

    public void into(ImageView view) {
        if (centerCrop) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        unnamed.ImageLoader.INSTANCE.loadUrl(view, url);
    }
}
