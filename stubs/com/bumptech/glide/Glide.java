// Stand-in for Glide's entry point (Glide is not served by the registries): with(view) gives the
// requests of that view, as the asset part loads its icon.
package com.bumptech.glide;

import android.view.View;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
