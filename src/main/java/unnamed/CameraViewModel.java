/*
 * An empty public class that declares no members.
 */
package unnamed;

public class CameraViewModel {
}
