/*
 * Declares an empty class, with only the no-argument constructor Java supplies.
 */
package unnamed;

public class HostInfo {
}
