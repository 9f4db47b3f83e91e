/*
 * Declares an empty public class with nothing beyond the implicit constructor.
 */
package unnamed;

public class PermissionsViewModel {
}
