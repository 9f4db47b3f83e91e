/*
 * Its constructor takes any number of arguments and stores none of them.
 */
package unnamed;

public class PreferenceFactory {
    public PreferenceFactory(Object... inputs) {
    }
}
