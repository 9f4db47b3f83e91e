package unnamed

import android.view.View
import android.widget.TextView

/** A form's currency choice: the card that changes it and the text showing the chosen one. */
class CurrencyInputViews(val actionButton: View, val inputField: TextView)
