/*
 * Holds no state or methods; it can only be created or referenced.
 */
package unnamed;

public class AboutViewModel {
}
