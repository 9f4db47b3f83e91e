package unnamed

import android.text.InputFilter
import android.text.Spanned

/** Lets only digits into an amount field (the amounts are whole numbers). */
class AmountInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end)
        return if (typed.all { it.isDigit() }) null else typed.filter { it.isDigit() }
    }
}
