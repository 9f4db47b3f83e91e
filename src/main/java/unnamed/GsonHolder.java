/*
 * Declares no fields or methods, so instances carry no state or behaviour.
 */
package unnamed;

public class GsonHolder {
}
