/*
 * Has no members beyond Object's, so an instance carries no data.
 */
package unnamed;

public class FrameSource {
}
