/*
 * Holds direct references to the views of one form layout, so callers reach them through fields
 * instead of repeated lookups. The constructor receives every view already inflated, and getRoot
 * hands back the outer frame layout for attaching to a screen.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements ViewBinding {
    /**
     * This is the view returned by getRoot, so it is the one to pass to setContentView or return
     * from onCreateView.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatEditText inputEdit;

    @NonNull
    public final CodeInputView codeInput;

    /**
     * inputEdit, codeInput and inputContainer share their three view types with secondaryInput,
     * secondaryCodeInput and secondaryContainer; keep the two groups apart when wiring listeners.
     */
    @NonNull
    public final TextInputLayout inputContainer;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final AppCompatEditText secondaryInput;

    @NonNull
    public final CodeInputView secondaryCodeInput;

    @NonNull
    public final TextInputLayout secondaryContainer;

    @NonNull
    public final MaterialCheckBox agreeCheckBox;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View dividerView;

    /**
     * SpinKitView comes from the SpinKit library; its visibility is left to the caller.
     */
    @NonNull
    public final SpinKitView loadingSpinner;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView subtitleText;

    /**
     * Only the reference is held here; starting or reversing any transition is up to the caller.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final MaterialCardView cardView;

    public FormBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView titleView,
            @NonNull AppCompatEditText inputEdit,
            @NonNull CodeInputView codeInput,
            @NonNull TextInputLayout inputContainer,
            @NonNull MaterialButton submitButton,
            @NonNull TextView errorText,
            @NonNull TextView helperText,
            @NonNull TextView counterText,
            @NonNull AppCompatEditText secondaryInput,
            @NonNull CodeInputView secondaryCodeInput,
            @NonNull TextInputLayout secondaryContainer,
            @NonNull MaterialCheckBox agreeCheckBox,
            @NonNull TextView footerText,
            @NonNull View dividerView,
            @NonNull SpinKitView loadingSpinner,
            @NonNull MaterialButton actionButton,
            @NonNull TextView subtitleText,
            @NonNull MotionLayout motionLayout,
            @NonNull TextView captionText, @NonNull MaterialCardView cardView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.inputEdit = inputEdit;
        this.codeInput = codeInput;
        this.inputContainer = inputContainer;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.helperText = helperText;
        this.counterText = counterText;
        this.secondaryInput = secondaryInput;
        this.secondaryCodeInput = secondaryCodeInput;
        this.secondaryContainer = secondaryContainer;
        this.agreeCheckBox = agreeCheckBox;
        this.footerText = footerText;
        this.dividerView = dividerView;
        this.loadingSpinner = loadingSpinner;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.motionLayout = motionLayout;
        this.captionText = captionText;
        this.cardView = cardView;
    }

    /**
     * Satisfies ViewBinding by returning the root frame layout, typed as plain View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
