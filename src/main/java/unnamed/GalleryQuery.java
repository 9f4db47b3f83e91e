/*
 * Has no members of its own, so instances carry no state.
 */
package unnamed;

public class GalleryQuery {
}
