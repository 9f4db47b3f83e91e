/*
 * Shows a bottom sheet with a cup image, a title and a description formatted from the given
 * params, and a button that closes it. onCreateView inflates the layout, checks that every
 * required child view exists and stores them in binding. onViewCreated then fills those views from
 * binding, so it depends on the framework calling onCreateView first.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.qexpress.tool.R

class ProfitLimitDialog(
    val params: ProfitLimitParams
) : BottomSheetDialogFragment() {

    /**
     * Set only by onCreateView and read with !! in onViewCreated, so it must be non-null by then.
     */
    var binding: ProfitLimitBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the frameless style and theme to
        // take effect.
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.profit_limit_dialog, container, false)
        // Id reported when a required view is missing
        var missingId = R.id.profit_limit_dialog_bet_warning
        // Each lookup sets missingId first, so the error names the first absent view; for example,
        // with the warning present but no button, the message names profit_limit_dialog_button.
        if (ViewFinder.findChildViewById(view, R.id.profit_limit_dialog_bet_warning) as ImageView? != null) {
            missingId = R.id.profit_limit_dialog_button
            val button = ViewFinder.findChildViewById(view, R.id.profit_limit_dialog_button) as MaterialButton?
            if (button != null) {
                missingId = R.id.profit_limit_dialog_cup
                val cup = ViewFinder.findChildViewById(view, R.id.profit_limit_dialog_cup) as ImageView?
                if (cup != null) {
                    missingId = R.id.profit_limit_dialog_description
                    val description =
                        ViewFinder.findChildViewById(view, R.id.profit_limit_dialog_description) as TextView?
                    if (description != null) {
                        missingId = R.id.profit_limit_dialog_title
                        val title = ViewFinder.findChildViewById(view, R.id.profit_limit_dialog_title) as TextView?
                        if (title != null) {
                            // The layout root must be a ConstraintLayout, otherwise this cast
                            // throws ClassCastException.
                            val root = view as ConstraintLayout
                            binding = ProfitLimitBinding(root, button, cup, description, title)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the crash message
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is attached to the dialog, so it takes effect each time the sheet is shown.
        dialog?.setOnShowListener(
            CommonBottomSheetDialogShowListener(
                view,
                1
            )
        )

        binding!!.apply {
            ImageLoader.load(profitLimitDialogCup, R.drawable.ic_profit_limit_cup)
            // The title and description format their string resources with a single argument each
            // from params.
            profitLimitDialogTitle.text = getString(params.titleRes, params.titleArg)
            profitLimitDialogDescription.text = getString(params.descriptionRes, params.amount)
            // The button only closes the sheet; no result is passed back.
            profitLimitDialogButton.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
