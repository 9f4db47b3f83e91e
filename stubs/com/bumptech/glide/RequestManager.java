// Stand-in for Glide's RequestManager (Glide is not served by the registries): load(url) starts a
// request of the image at that address.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url);
    }
}
