/*
 * Unchecked exception carrying a message plus the originating ClassCastException as its cause.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TypeCastException extends RuntimeException {
    public TypeCastException(@NonNull String message, @NonNull ClassCastException cause) {
        super(message, cause);
    }
}
