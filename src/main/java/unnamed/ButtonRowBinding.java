/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout, so callers
 * reach each view through a field instead of looking it up. Five fields are themselves bindings,
 * of IncludedRowBinding or OneClickDealsBinding, each covering a nested part of the layout. The
 * constructor only stores what it is given, and getRoot returns the root it was built with.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludedRowBinding actionButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final IncludedRowBinding confirmCodeButton;

  @NonNull
  public final OneClickDealsBinding linkField;

  @NonNull
  public final IncludedRowBinding linkView;

  @NonNull
  public final IncludedRowBinding lockIconView;

  @NonNull
  public final IncludedRowBinding submitButton;

  @NonNull
  public final ImageView titleView;

  @NonNull
  public final TextView verificationView;

  /**
   * Stores each argument unchanged and checks nothing, so the caller must supply views already
   * found within the root.
   */
  public ButtonRowBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull IncludedRowBinding actionButton,
      @NonNull MaterialButton cancelButton,
      @NonNull IncludedRowBinding confirmCodeButton,
      @NonNull OneClickDealsBinding linkField,
      @NonNull IncludedRowBinding linkView,
      @NonNull IncludedRowBinding lockIconView,
      @NonNull IncludedRowBinding submitButton,
      @NonNull ImageView titleView,
      @NonNull TextView verificationView
  ) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.confirmCodeButton = confirmCodeButton;
    this.linkField = linkField;
    this.linkView = linkView;
    this.lockIconView = lockIconView;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.verificationView = verificationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
