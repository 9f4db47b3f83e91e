/*
 * Declares nothing beyond the type, so it carries no behaviour.
 */
package unnamed;

public class Monitor {
}
