package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** An AppCompat dialog built with the theme first and the context second. */
public class ThemedDialog extends AppCompatDialog {
    public ThemedDialog(int theme, Context context) {
        super(context, theme);
    }
}
