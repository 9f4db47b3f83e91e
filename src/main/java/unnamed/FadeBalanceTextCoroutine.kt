/*
 * Fades a balance TextView out, rebuilds its text as a formatted money amount, and then fades it
 * back in. The amount goes first to a currency NumberFormat. If that format rejects the currency
 * code, it falls back to a plain DecimalFormat followed by the code. The coroutine suspends until
 * the view's lifecycle is started and then for the fade-out duration, so the text swap happens
 * while the view is invisible.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

suspend fun fadeBalanceText(
    view: View,
    fadeDuration: Long,
    balance: BalanceInfo,
    robotInvestmentFragment: RobotInvestmentPart
) {
    // Waits until the view's lifecycle owner, if there is one, is at least started
    view.findViewTreeLifecycleOwner()?.awaitState(Lifecycle.State.STARTED)

    view.animate().alpha(0f).withDuration(fadeDuration).start()
    // Suspending for the same duration as the fade-out keeps the text change hidden until the view
    // is fully transparent.
    delay(fadeDuration)

    view as TextView
    val newText = with(view) {
        val currency = balance.currency.uppercase()
        val amount: Number = balance.amount

        try {
            val format = NumberFormat.getCurrencyInstance()
            // The "DEMO" code is not an ISO currency, so it gets a custom symbol instead of a
            // Currency lookup.
            if (currency == "DEMO") {
                format as DecimalFormat
                val symbols = DecimalFormatSymbols.getInstance()
                symbols.currencySymbol = "\u0110"
                format.decimalFormatSymbols = symbols
            } else {
                // Currency.getInstance throws IllegalArgumentException for unknown codes, which
                // sends control to the fallback below.
                format.currency = java.util.Currency.getInstance(currency)
            }

            // Whole-number amounts drop the fraction digits, so Int 1500 with USD in a US locale
            // prints "$1,500" rather than "$1,500.00".
            when (amount) {
                is Long, is Int -> format.maximumFractionDigits = 0
            }

            format.format(amount)
        } catch (e: IllegalArgumentException) {
            // For an unknown code "XYZ", the Double 1234.5 becomes "1,234.50 XYZ" in an English
            // locale.
            val decimalFormat = when (amount) {
                is Long, is Int -> DecimalFormat("###,###,##0")
                else -> DecimalFormat("###,###,##0.00")
            }

            val formatted = decimalFormat.format(amount)
            formatted + " $currency".uppercase()
        }
    }
    // The control character sits between the title and the amount, and the amount's digits are
    // normalized to non-Arabic form.
    view.text =
        "${balance.title}${"\u202A"}${newText.normalizeArabicDigits()}"
    view.setTextColor(ColorResolver.getColor(robotInvestmentFragment.requireContext(), balance.color))

    view.animate().alpha(1f).withDuration(fadeDuration).start()
}
