package unnamed;

/**
 * Tables of the image loader's size and key helpers.
 */
public final class BitmapSizes {
    /** The hexadecimal digits. */
    public static final char[] charTable = "0123456789abcdef".toCharArray();

    private BitmapSizes() {
    }
}
