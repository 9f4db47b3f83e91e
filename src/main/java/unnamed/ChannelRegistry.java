/*
 * Declares the public class ChannelRegistry, with no fields or methods.
 */
package unnamed;

public class ChannelRegistry {
}
