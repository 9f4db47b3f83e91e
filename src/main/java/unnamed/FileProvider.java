package unnamed;

import java.io.File;

/**
 * Crashlytics' files by directory and name.
 */
public interface FileProvider {
    File getFile(String directory, String name);
}
