/*
 * An empty class declaring nothing beyond the implicit default constructor.
 */
package unnamed;

public class Consent {
}
