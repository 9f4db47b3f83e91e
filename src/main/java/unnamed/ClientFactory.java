/*
 * Declares the public class ClientFactory, with no fields or methods.
 */
package unnamed;

public class ClientFactory {
}
