/*
 * Contract for a dialog: its owner, a showing check, hiding and dismissing.
 */
package unnamed;

public interface DialogHandle {
    Owner getOwner();

    boolean isShowing();

    void hide();

    void dismiss();
}
