/*
 * Declares no fields or methods of its own, so its instances hold nothing.
 */
package unnamed;

public class FrameParser {
}
