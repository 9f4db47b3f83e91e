/*
 * Has no members beyond Object's, so its instances carry nothing.
 */
package unnamed;

public class Gate {
}
