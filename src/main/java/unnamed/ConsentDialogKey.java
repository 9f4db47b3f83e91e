/*
 * A public class with an empty body and no declared members.
 */
package unnamed;

public class ConsentDialogKey {
}
