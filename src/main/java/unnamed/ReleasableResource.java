/*
 * Base type whose nested Guard keeps a volatile released flag. checkNotReleased() throws
 * IllegalStateException once the flag is set, and volatile makes a release written on one thread
 * visible to checks made on another.
 */
package unnamed;

public abstract class ReleasableResource {
    public static final class Guard extends ReleasableResource {
        public volatile boolean released;

        public final void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
