package unnamed

/** The loss limit as the limits sheet shows it: its amount, whether it can be set, its currency. */
data class FieldValue(val amount: Double, val enabled: Boolean, val currencyCode: String)
