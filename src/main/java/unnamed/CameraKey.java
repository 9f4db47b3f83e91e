/*
 * An empty public class with no state or methods.
 */
package unnamed;

public class CameraKey {
}
