/*
 * Handles a data item with a file, reporting progress, returning a boolean.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileProcessor<T> {

    boolean process(@NonNull T data, @NonNull File file, @NonNull ProgressCallback callback);
}
