/*
 * Defines no fields or methods, so instances keep no state at all.
 */
package unnamed;

public class FrameWriter {
}
