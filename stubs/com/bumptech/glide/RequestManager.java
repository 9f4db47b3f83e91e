// Stand-in for Glide's RequestManager (Glide is not served by the registries): the image requests
// of one screen, over the shared Glide object and the screen's context.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    protected final Z8vC0rAUiMVgdo1ZD glide;
    protected final Context context;

    public RequestManager(Z8vC0rAUiMVgdo1ZD glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
