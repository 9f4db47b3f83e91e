/*
 * Declares no fields or methods, so it carries no state or behaviour.
 */
package unnamed;

public class InitCallback {
}
