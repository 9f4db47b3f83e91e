/*
 * Declares no fields or methods, so it keeps no loading state.
 */
package unnamed;

public class BannerLoader {
}
