package unnamed

import java.util.Currency

/** The symbol of a currency code ("USD" is "$"); an unknown code stands for itself. */
fun String.currencySymbol(): String = runCatching { Currency.getInstance(this).symbol }.getOrDefault(this)
