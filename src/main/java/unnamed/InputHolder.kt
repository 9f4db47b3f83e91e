package unnamed

import android.widget.EditText
import android.widget.TextView

/** The limits sheet's loss-limit field and its currency. */
class InputHolder(val lossLimitValue: EditText, val lossLimitCurrencyValue: TextView)
