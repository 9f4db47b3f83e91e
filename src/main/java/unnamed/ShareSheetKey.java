/*
 * Has no fields or methods of its own; it carries only its type.
 */
package unnamed;

public class ShareSheetKey {
}
