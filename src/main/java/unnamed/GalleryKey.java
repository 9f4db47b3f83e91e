/*
 * Declares no fields, constructors or methods beyond those inherited from Object.
 */
package unnamed;

public class GalleryKey {
}
