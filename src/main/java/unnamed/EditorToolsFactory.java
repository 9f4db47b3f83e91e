/*
 * Its nested Holder keeps one shared instance, created when first read.
 */
package unnamed;

public class EditorToolsFactory {
    public static final class Holder {
        public static final EditorToolsFactory INSTANCE = new EditorToolsFactory();
    }
}
