/*
 * Helpers for UI code that load drawables, colors and pixel sizes, format numbers, currencies and
 * durations, read the first system locale, and add two flow utilities. They keep no state;
 * Fragment extensions call requireContext or requireView and so throw unless attached.
 */
@file:SuppressLint("RestrictedAPI")

package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.annotation.AnyRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.qexpress.tool.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

@SuppressLint("RestrictedAPI")
fun getDrawable(
    context: Context,
    @DrawableRes id: Int
): Drawable? = DrawableLoader.getInstance().loadDrawable(context, id)

/**
 * A null from getDrawable becomes an IllegalStateException whose message carries the id.
 */
fun getDrawableOrThrow(id: Int, context: Context): Drawable = getDrawable(context, id) ?: error("Invalid resource ID: $id")

val Type.getRawType: Class<*>
    get() = Utils.getRawType(this)

fun MutableStateFlow<Collection<ErrorInfo<*, *>?>>.appendError(x: ErrorInfo<*, *>?) {
    // Copies the value into a new list with x (even null) appended and assigns it, so collectors
    // get a new collection.
    value = value
        .toMutableList()
        .apply {
            add(x)
        }
}

/**
 * Never returns normally: the emit is always followed by a throw.
 */
suspend fun FlowCollector<*>.emitValue(value: Any?) {
    (this as FlowCollector<Any?>).emit(value)
    // Aborts the surrounding collection once the value has been emitted.
    throw FlowAbortException(this)
}

fun Fragment.getFragmentColor(id: Int): Int = ColorResolver.getColor(requireContext(), id)

/** The same, as the deal confirmation names it. */
fun Fragment.requireAppColor(id: Int): Int = getFragmentColor(id)


/** The same for a duration (formatMinutes(Long) takes its seconds). */
fun formatMinutes(duration: kotlin.time.Duration, context: Context): String = formatMinutes(duration.inWholeSeconds, context)

/**
 * Divides by 60 with integer division; the Duration overload passes seconds, so 150 seconds yields
 * "2 " plus min_text.
 */
fun formatMinutes(minutes: Long, context: Context): String {
    val hours = minutes / 60
    return "$hours ${context.getString(R.string.min_text)}"
}

fun getSystemLocale(): Locale? {
    val configuration = Resources.getSystem().configuration
    val locales =
        when {
            // From API N the full locale list is read; before it only the single configuration
            // locale is wrapped.
            Build.VERSION.SDK_INT >=
                 Build.VERSION_CODES.N -> LocaleListWrapper(
                LocaleListImpl(
                    LocaleHelper.getLocaleList(
                        configuration
                    )
                )
            )
            else -> LocaleListWrapper.create(configuration.locale)
        }
    return locales[0]
}

/**
 * English symbols keep '.' on any device locale and the pattern has no grouping, so 1234 gives
 * "1234" and 3.14159 gives "3.14".
 */
fun Number.formatNumber(): String {
    val pattern =
        when (this) {
            is Double, is Float -> "#.##"
            else -> "#"
        }

    return DecimalFormat(
        pattern,
        DecimalFormatSymbols(
            Locale.ENGLISH
        )
    ).format(this)
}

fun BaseFragment.showSuccessSnackbar(text: String, view: View? = null, duration: Int = Snackbar.LENGTH_SHORT ) {
    SnackbarUtils.show(requireView(), text, R.drawable.ic_snackbar_successful_action, null, null, view, duration)
}

fun Fragment.getFragmentDrawable(id: Int): Drawable? = ColorResolver.getDrawable(requireContext(), id)

fun getCurrencySymbol(currencyCode: String): String =
    when (currencyCode) {
        "DEMO" -> "Đ"
        else -> {
            // Uses the default locale's symbol; a code Currency rejects, such as "usd", falls back
            // to "USD".
            try {
                Currency.getInstance(currencyCode).symbol
            } catch (e: IllegalArgumentException) {
                currencyCode.uppercase(Locale.ROOT)
            }
        }
    }

fun ResourceHolder.getPixelDimension(@AnyRes id: Int) : Int = resources.getDimensionPixelSize(id)
