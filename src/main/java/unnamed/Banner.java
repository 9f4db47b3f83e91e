/*
 * Declares no fields or methods; its instances carry no state at all.
 */
package unnamed;

public class Banner {
}
