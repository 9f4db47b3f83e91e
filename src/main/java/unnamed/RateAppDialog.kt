/*
 * Builds its settings once by running setup on a fresh RateAppDialogParams. onCreateDialog then
 * applies the outside-touch rule, and onViewCreated sets cancelability and wires the buttons. The
 * stars' callback enables the send button, and each of the three buttons calls exactly one
 * callback before dismissing the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatDialogFragment
import com.base.feature.alertdialog.screen.StarViewGroup
import com.qexpress.tool.R

/**
 * Asks to rate the app with stars ([StarViewGroup]): the button, enabled while a star is chosen,
 * sends the rating (four stars or more open the store), close ends it; [setup] gives what each does.
 */
class RateAppDialog(private val setup: (RateAppDialogParams) -> Unit) : AppCompatDialogFragment() {
    /**
     * setup runs while the fragment object is being constructed, before any view or dialog exists.
     */
    private val params = RateAppDialogParams().also(setup)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setCanceledOnTouchOutside(params.dialogData.isCanceledOnTouchOutside)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.rate_app_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = params.dialogData.isCancelable
        val stars = view.findViewById<StarViewGroup>(R.id.rate_app_stars)
        val button = view.findViewById<Button>(R.id.rate_app_button)
        stars.setupView { rated -> button.isEnabled = rated }
        button.setOnClickListener {
            val score = stars.starCount
            // The second argument tells whether the score reaches STORE_SCORE: three stars send
            // (3, false), and four stars send (4, true).
            params.buttonAction(score, score >= STORE_SCORE)
            dismiss()
        }
        view.findViewById<Button>(R.id.rate_app_close).setOnClickListener {
            val score = stars.starCount
            // Closing with a chosen score, say 2, calls noActionIfRated(2); otherwise closeAction
            // gets the score, which is 0 when no star is chosen.
            if (score > 0) params.noActionIfRated(score) else params.closeAction(score)
            dismiss()
        }
        view.findViewById<Button>(R.id.rate_app_chat).setOnClickListener {
            params.openChatAction()
            dismiss()
        }
    }

    companion object {
        const val STORE_SCORE = 4
    }
}
