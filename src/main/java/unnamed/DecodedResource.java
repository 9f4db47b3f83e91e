package unnamed;

import androidx.annotation.NonNull;

/**
 * A decoded image: its class, the value, the bytes it takes, and how it is let go.
 */
public interface DecodedResource {
    @NonNull
    Class<?> getResourceClass();

    @NonNull
    Object get();

    int getSize();

    void recycle();
}
