/*
 * Adds nothing to AlertDialogDataBase; all its behaviour is inherited.
 */
package unnamed;

public final class FloatParserImpl extends AlertDialogDataBase {
}
