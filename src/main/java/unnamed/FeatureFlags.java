/*
 * An empty public class; nothing is declared inside it, so it holds nothing.
 */
package unnamed;

public class FeatureFlags {
}
