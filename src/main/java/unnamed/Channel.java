/*
 * Declares the public class Channel, with no fields or methods.
 */
package unnamed;

public class Channel {
}
