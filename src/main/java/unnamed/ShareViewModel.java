/*
 * Declares nothing beyond the default constructor and the methods inherited from Object.
 */
package unnamed;

public class ShareViewModel {
}
