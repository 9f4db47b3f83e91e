/*
 * An empty public class: no fields, no constructors declared, no methods.
 */
package unnamed;

public class PageTracker {
}
