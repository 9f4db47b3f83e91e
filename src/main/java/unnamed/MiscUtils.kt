/*
 * Gathers stateless helpers in a companion object: system-property parsing with range checks,
 * reflective instantiation, starting nested converter chains, string and header-token checks,
 * hashing, color blending in linear light, Android dp and view lookup, and date-format building. A
 * few helpers build on others: instantiateByName calls instantiate, systemPropInt calls
 * systemPropLong, hashOf calls mixHash, and interpolateColor calls srgbToLinear and linearToSrgb.
 * The class is also a ListFactory that returns a new empty list on every call, and INSTANCE is one
 * shared instance of it.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModel
import java.io.Closeable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Stack

class MiscUtils() : ListFactory {

    /**
     * Both secondary constructors ignore their arguments and only delegate to the empty primary
     * constructor.
     */
    constructor(first: Int, second: Int, third: Int, value: Double) : this()

    constructor(other: MiscUtils) : this()

    override fun newList(): MutableList<Any> = mutableListOf()

    companion object {
        @JvmField
        val INSTANCE = MiscUtils()

        @JvmStatic
        fun throwIfFatal(e: Throwable?) {
            when (e) {
                is VirtualMachineError -> throw e
                is ThreadDeath -> throw e
                is LinkageError -> throw e
            }
        }

        @JvmStatic
        fun systemPropLong(defaultValue: Long, min: Long, max: Long, name: String): Long {
            var result = defaultValue
            val property = try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            }
            property?.let {
                val value = it.toLongOrNull() ?: throw IllegalStateException(
                    "System property '$name' has unrecognized value '$it'")
                result = value
                check(result in min..max) { "System property '$name' should be in range $min..$max, but is '$result'" }
            }
            return result
        }

        @JvmStatic
        fun systemPropInt(name: String, defaultValue: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int =
            systemPropLong(defaultValue.toLong(), min.toLong(), max.toLong(), name).toInt()

        @JvmStatic
        fun instantiateByName(name: String, type: Class<*>,
                              context: ConverterContext) =
            instantiate(name, type, ClassLoaderUtil.getClassLoader(context), null)

        @JvmStatic
        fun startChain(chain: ConverterChain?) {
            var current = chain
            while (current != null) {
                if (current is ParentChain) {
                    startChain(current.inner)
                    current.start()
                } else if (current is SimpleChain)
                    current.start()
                current = current.next as ConverterChain?
            }
        }

        @JvmStatic
        fun isValidHeaderToken(token: String?): Boolean {
            if (token == null || token.isEmpty()) return false
            for (char in token) {
                if (char in "\t \",/{}()" || char in ":;<=>?@[\\]") return false
            }
            return true
        }

        @JvmStatic
        fun isNullOrEmpty(value: String?) = value == null || value == ""

        @JvmStatic
        fun parseBoolean(value: String?, default: Boolean): Boolean {
            return value?.trim()?.let {
                when {
                    it.equals("true", true) -> true
                    it.equals("false", true) -> false
                    else -> default
                }
            } ?: default
        }

        @JvmStatic
        fun closeWithException(closeable: Closeable?, e: Throwable?) {
            when {
                closeable == null -> {}
                e == null -> closeable.close()
                else -> try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    ThrowableHelper.addSuppressed(e, closeException)
                }
            }
        }

        @JvmStatic
        fun String.abbreviateTitle() =
            indexOf(" ").let { if (it > 0 && it < lastIndex) "${substring(0, it + 2)}." else this@abbreviateTitle }

        @JvmStatic
        fun parseText(text: String, scope: PropertyScope, context: ConverterContext): String = try {
            val input = VariableSubstitutor.parse(text)
            val builder = StringBuilder()
            VariableSubstitutor(input, scope, context).appendNode(input, builder, Stack())
            builder.toString()
        } catch (e: InputParseException) {
            throw IllegalArgumentException("Failed to parse input [$text]", e)
        }

        @JvmStatic
        fun getFileTypeName(mimeType: String): String {
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
            return FileTypes.namesByExtension[extension] ?: "unknown"
        }

        // Scrambles the bits of a hash code.
        @JvmStatic
        fun mixHash(h: Int): Int {
            var h = h
            val c1 = 0xcc9e2d51.toInt()
            val c2 = 0x1b873593.toInt()
            h = h * c1
            h = Integer.rotateLeft(h, 15)
            h *= c2
            return h
        }

        @JvmStatic
        fun interleave(s1: String, s2: String): String {
            require(s1.length - s2.length in 0..1) { "Invalid input received" }
            val builder = StringBuilder(s1.length + s2.length)
            for (i in s1.indices) {
                builder.append(s1[i])
                if (s2.length > i) builder.append(s2[i])
            }
            return builder.toString()
        }

        @JvmStatic
        fun hashAll(objects: Set<Any?>): Int {
            var hash = 0.inv().inv()
            objects.forEach {
                hash += it.hashCode()
            }
            return hash
        }

        @JvmStatic
        fun parseLongRange(range: String?): ErrorInfo<Long, Long> {
            return if (range.isNullOrBlank()) ErrorInfo(0L, 0L)
            else {
                val parts = range.split(".")
                if (parts.size > 1) ErrorInfo(
                    parts[0].toLongOrNull() ?: 0L,
                    parts[1].toLongOrNull() ?: 0L
                ) else
                    ErrorInfo(parts[0].toLongOrNull() ?: 0L, 0L)
            }
        }

        @JvmStatic
        fun ViewModel.launchIn(action: SuspendAction) {
            TaskLauncher.launch(ScopeLookup.scopeOf(this), DispatcherHolder.dispatcher, null, ActionBlock(action, null), 2)
        }

        @JvmStatic
        fun hashOf(value: Any?) = mixHash(value.hashCode())

        @JvmStatic
        fun srgbToLinear(srgb: Float): Float = if (srgb <= 0.04045f) srgb / 12.92f
        else Math.pow(((srgb + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()

        @JvmStatic
        fun instantiate(name: String, type: Class<*>, loader: ClassLoader, extra: Class<*>?): Any? {
            return try {
                val c = loader.loadClass(name)
                if (!type.isAssignableFrom(c)) throw TypeMismatchException()
                if (extra == null)
                    c.newInstance()
                else {
                    val constructor = c.getConstructor(extra)
                    constructor.newInstance(null)
                }
            } catch (mismatch: TypeMismatchException) {
                throw mismatch
            } catch (e: Throwable) {
                throw InstantiationFailedException("Failed to instantiate type $name", e)
            }
        }

        @JvmStatic
        fun registerDefaults(r: NestedComponentRegistry) {
            r.register(OutputTarget::class.java, DefaultLayout::class.java, "layout")
            r.register(StreamTarget::class.java, DefaultLayout::class.java, "layout")
            r.register(OutputTarget::class.java, DefaultEncoder::class.java, "encoder")
            r.register(StreamTarget::class.java, DefaultEncoder::class.java, "encoder")
            r.register(EvaluatingFilter::class.java, DefaultEvaluator::class.java, "evaluator")
            r.register(SecureSocketTarget::class.java, SslSettings::class.java, "ssl")
            r.register(SslSettings::class.java, SslParameterSettings::class.java, "parameters")
            r.register(SslSettings::class.java, KeyStoreSettings::class.java, "keyStore")
            r.register(SslSettings::class.java, KeyStoreSettings::class.java, "trustStore")
            r.register(SslSettings::class.java, KeyManagerFactorySettings::class.java, "keyManagerFactory")
            r.register(SslSettings::class.java, TrustManagerFactorySettings::class.java, "trustManagerFactory")
            r.register(SslSettings::class.java, SecureRandomSettings::class.java, "secureRandom")
        }

        @JvmStatic
        fun dpToPx(dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }

        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean = a === b || a != null && a == b

        // Searches the children of a view group, but not the view itself.
        @JvmStatic
        fun findViewByIdRecursive(view: View?, id: Int): View? {
            // Each child's findViewById also checks that child and its descendants, and the first
            // child in index order with a match wins.
            if (view !is ViewGroup) return null
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val child = view.getChildAt(i).findViewById<View>(id)
                if (child != null) return child
            }
            return null
        }

        /**
         * Returns the [ARGB][Color] between [startColor] and [endColor] at a certain [fraction] of distance.
         */
        @JvmStatic
        fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
            // Identical colors skip the conversion, so rounding cannot alter them.
            if (startColor == endColor) {
                return startColor
            }

            // Each byte is masked after shifting, so the sign of a high-alpha color does not leak.
            // For example, 0x80FF0000 gives alpha 128/255 and red 1.0.
            var startA = ((startColor shr 24) and 0xff) / 255.0F
            var startR = ((startColor shr 16) and 0xff) / 255.0F
            var startG = ((startColor shr 8) and 0xff) / 255.0F
            var startB = ((startColor) and 0xff) / 255.0F

            val endA = ((endColor shr 24) and 0xff) / 255.0F
            val endR = ((endColor shr 16) and 0xff) / 255.0F
            val endG = ((endColor shr 8) and 0xff) / 255.0F
            val endB = ((endColor) and 0xff) / 255.0F

            // convert from sRGB to linear
            startR = srgbToLinear(startR)
            startG = srgbToLinear(startG)
            startB = srgbToLinear(startB)

            val endR2 = srgbToLinear(endR)
            val endG2 = srgbToLinear(endG)
            val endB2 = srgbToLinear(endB)

            // compute the interpolated color in linear space
            var a = FloatMath.lerp(endA, startA, fraction, startA)
            var r = FloatMath.lerp(endR2, startR, fraction, startR)
            var g = FloatMath.lerp(endG2, startG, fraction, startG)
            var b = FloatMath.lerp(endB2, startB, fraction, startB)

            // convert back to sRGB in the [0..255] range
            a = 255.0F * a
            // Alpha is blended as is, while RGB goes back through the sRGB curve before scaling to
            // 0..255.
            r = 255.0F * linearToSrgb(r)
            g = 255.0F * linearToSrgb(g)
            b = 255.0F * linearToSrgb(b)

            // Each channel is rounded to an Int and packed back as ARGB.
            return Math.round(a) shl 24 or (Math.round(r) shl 16) or (Math.round(g) shl 8) or Math.round(b)
        }

        @JvmStatic
        fun linearToSrgb(linear: Float): Float =
            if (linear <= 0.0031308f) linear * 12.92f else (Math.pow(
                linear.toDouble(),
                (1.0f / 2.4f).toDouble()
            ) * 1.055f - 0.055f).toFloat()

        @JvmStatic
        fun clampInt(x: Int, min: Int): Int {
            require(min <= 1073741823) { "min ($min) must be less than or equal to max (1073741823)" }
            return Math.min(Math.max(x, min), 1073741823)
        }

        @JvmStatic
        fun checkNotNegative(value: Int, name: String) {
            // Zero is accepted, and only values below it throw.
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        @JvmStatic
        fun getDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val dateFormatString: String = when (dateStyle) {
                DateFormat.FULL -> "EEEE, MMMM d, yyyy"
                DateFormat.LONG -> "MMMM d, yyyy"
                DateFormat.MEDIUM -> "MMM d, yyyy"
                DateFormat.SHORT -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            val timeFormatString: String = when (timeStyle) {
                DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
                DateFormat.MEDIUM -> "h:mm:ss a"
                DateFormat.SHORT -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            val dateTimeFormatString = "$dateFormatString $timeFormatString"

            return SimpleDateFormat(dateTimeFormatString, Locale.US)
        }
    }
}
