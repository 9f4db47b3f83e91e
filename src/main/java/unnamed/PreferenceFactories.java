/*
 * An empty class whose constructor accepts any arguments and keeps none.
 */
package unnamed;

public class PreferenceFactories {
    public PreferenceFactories(Object... inputs) {
    }
}
