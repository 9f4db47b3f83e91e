// Stand-in for Glide's RequestManager (Glide is not served by the registries): the image requests
// of one screen, over the screen's context (and the shared Glide object, where one built it);
// load(url) starts a request of the image at that address.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    protected final Z8vC0rAUiMVgdo1ZD glide;
    protected final Context context;

    RequestManager(Context context) {
        this(null, context);
    }

    public RequestManager(Z8vC0rAUiMVgdo1ZD glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url);
    }
}
