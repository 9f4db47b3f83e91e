/*
 * An empty public class declaring no fields, constructors or methods at all.
 */
package unnamed;

public class Feature {
}
