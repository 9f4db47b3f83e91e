/*
 * Keeps one shared instance in a nested holder, created when the holder is first used.
 */
package unnamed;

public class BuildInfoFactory {
    public static final class InstanceHolder {
        public static final BuildInfoFactory INSTANCE = new BuildInfoFactory();
    }
}
