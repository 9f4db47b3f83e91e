/*
 * An empty public class; no fields or methods are declared in it.
 */
package unnamed;

public class FilterKey {
}
