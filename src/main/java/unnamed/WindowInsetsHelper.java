/*
 * Has no members; constructing it only allocates a plain object.
 */
package unnamed;

public class WindowInsetsHelper {
}
