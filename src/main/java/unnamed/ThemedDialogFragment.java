/*
 * Creates ThemedDialog instances using the fragment's context and theme, then adjusts their
 * windows according to the view mode. Plain dialogs fall back to the default setup.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        int theme = getTheme();
        return new ThemedDialog(theme, context);
    }

    @Override
    public final void setupDialog(@NonNull Dialog dialog, int viewMode) {
        if (dialog instanceof ThemedDialog) {
            ThemedDialog themedDialog = (ThemedDialog) dialog;
            // Mode 3 has no return, so it falls through to also request window feature 1. Modes 1
            // and 2 request only that feature, and any other mode changes nothing.
            switch (viewMode) {
                case 3:
                    // FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE
                    dialog.getWindow().addFlags(24);
                case 1:
                case 2:
                    themedDialog.getDelegate().requestWindowFeature(1);
                    return;
                default:
                    return;
            }
        } else {
            super.setupDialog(dialog, viewMode);
        }
    }

}
