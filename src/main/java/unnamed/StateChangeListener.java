/*
 * Callback that receives a non-null State together with a boolean flag.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface StateChangeListener {
    public void onStateChanged(@NonNull final State state, final boolean first);
}
