package unnamed;

/**
 * Told how a FileProcessor's work on a file goes.
 */
public interface ProgressCallback {
}
