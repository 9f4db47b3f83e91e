package androidx.appcompat.view.menu;

import android.content.Context;

/**
 * AppCompat's MenuBuilder under the name the rewritten toolbar internals give it.
 */
public class AwYlRy4IhEG1T4ZteaVyGI5wpQ3Dp extends MenuBuilder {
    public AwYlRy4IhEG1T4ZteaVyGI5wpQ3Dp(Context context) {
        super(context);
    }
}
