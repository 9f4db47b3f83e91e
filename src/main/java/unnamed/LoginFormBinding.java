/*
 * Holds typed references to the views of a layout rooted at a FrameLayout, filled in once through
 * the constructor and never reassigned, since every field is final. The views include two
 * CodeInputView instances, text fields paired with TextInputLayout wrappers, a SpinKitView
 * progress indicator, a MaterialButton, a CenteredToolbar and a MaterialCardView. getRoot narrows
 * its return type to FrameLayout, so callers holding this class get the root without a cast.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;

import com.api.resources.CenteredToolbar;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CodeInputView cardView;

  @NonNull
  public final CodeInputView cardView5;

  @NonNull
  public final TextView centerHorizontal;

  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextInputEditText editText3;

  /**
   * Holds a TextInputLayout, not an edit text, despite the name.
   */
  @NonNull
  public final TextInputLayout editText5;

  /**
   * Typed only as View, so callers must cast to use anything more specific.
   */
  @NonNull
  public final View loginView;

  @NonNull
  public final SpinKitView progressBar2;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final AppCompatTextView tvNotifications;

  @NonNull
  public final CenteredToolbar verticalView;

  @NonNull
  public final TextView verticalView6;

  @NonNull
  public final MaterialCardView viewGroup;

  /**
   * Arguments are stored in the order given; callers must pass each view to its matching
   * parameter, since several parameters share a type and a swap would still compile.
   */
  public LoginFormBinding(
      @NonNull FrameLayout rootView,
      @NonNull CodeInputView cardView,
      @NonNull CodeInputView cardView5,
      @NonNull TextView centerHorizontal,
      @NonNull TextInputEditText codeEditText,
      @NonNull TextInputLayout codeInputLayout,
      @NonNull TextInputEditText editText3,
      @NonNull TextInputLayout editText5,
      @NonNull View loginView,
      @NonNull SpinKitView progressBar2,
      @NonNull MaterialButton signUpButton,
      @NonNull AppCompatTextView tvNotifications,
      @NonNull CenteredToolbar verticalView,
      @NonNull TextView verticalView6,
      @NonNull MaterialCardView viewGroup
  ) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView5 = cardView5;
    this.centerHorizontal = centerHorizontal;
    this.codeEditText = codeEditText;
    this.codeInputLayout = codeInputLayout;
    this.editText3 = editText3;
    this.editText5 = editText5;
    this.loginView = loginView;
    this.progressBar2 = progressBar2;
    this.signUpButton = signUpButton;
    this.tvNotifications = tvNotifications;
    this.verticalView = verticalView;
    this.verticalView6 = verticalView6;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

}
