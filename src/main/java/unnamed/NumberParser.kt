/*
 * Groups static helpers: version comparison, digit normalisation and number parsing, MD5 hashing,
 * lenient JSON decoding, lookups between read-only and mutable built-in collection classes,
 * executor wrapping, and an atomic claim step for continuations. isVersionLower first strips each
 * string with versionCharsOnly, then compares padded three-part number lists.
 * normalizeArabicDigits rebuilds its replacement table from newReplacementPair on every call. The
 * object also acts as a ListFactory whose empty set keeps insertion order. Only tryClaim touches
 * shared state, reading and swapping atomic fields on the continuation and on its cached result.
 */
package unnamed

import com.google.gson.JsonParseException as JsonDecodeException
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as ModuleFragment
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils as JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt as BuiltInsLookup

object NumberParser : ListFactory {

    /**
     * Returns the Unicode directionality class of the first character of the locale's display
     * name.
     */
    @JvmStatic
    fun Locale.getDirectionality(): CharDirectionality {
        val byte = Character.getDirectionality(this.displayName[0])
        return CharDirectionality.valueOf(byte.toInt())
    }

    // Reuses a cached continuation when it can be claimed, otherwise creates a new one.
    @JvmStatic
    fun <T : Any> tryClaim(h: Continuation2<T>): ClaimResult<T> {
        // Continuations that are not claimable skip the state handling and get a fresh ClaimResult
        // built with 1.
        if (h !is ClaimableContinuation<T>) {
            return ClaimResult(
                1,
                h
            )
        }
        val ra = h as ClaimableContinuation<T>
        var e1: ClaimResult<T>? = null
        // Loops until the state slot holds either nothing, which it takes by writing the claimed
        // marker, or a cached ClaimResult, which it swaps for that marker. A claimed marker or a
        // Throwable makes it read the slot again, and any other value throws.
        while (true) {
            val o = ClaimableContinuation.viewModelFactory.get(ra)
            if (o == null) {
                ClaimableContinuation.viewModelFactory.set(
                    ra,
                    FlowKt.claimed
                )
                e1 = null
                break
            }
            if (o is ClaimResult<*>) {
                var i1 = 0
                while (true) {
                    // Retries the compare-and-set while the slot still holds the same result; if
                    // another thread changed it, the outer loop rereads.
                    if (ClaimableContinuation.viewModelFactory.compareAndSet(
                            ra,
                            o,
                            FlowKt.claimed
                        )
                    ) {
                        i1 = 1
                        break
                    }
                    if (ClaimableContinuation.viewModelFactory.get(ra) !== o) {
                        i1 = 0
                        break
                    }
                }
                if (i1 != 0) {
                    e1 = o as ClaimResult<T>
                    break
                }
            } else {
                if (o !== FlowKt.claimed) {
                    if (o !is Throwable)
                        throw IllegalStateException("Inconsistent state $o")
                }
            }
        }
        if (e1 != null) {
            var i = 1
            val state = ClaimResult.resultUpdater.get(e1)
            // A cached result whose completion state carries a cancel handler is cancelled and not
            // reused, so control falls through to a fresh result built with 2.
            if (state is CompletionState && state.cancelHandler != null) {
                e1.cancel()
                i = 0
            } else {
                ClaimResult.claimsUpdater.set(e1, 0x1fffffff)
                ClaimResult.resultUpdater.set(e1, ClaimedMarker)
            }
            if (i != 0) {
                return e1
            }
        }
        return ClaimResult(
            2,
            h
        )
    }

    @JvmStatic
    fun isVersionLower(
        current: String, latest: String,
    ): Boolean {
        // Example: "v1.2" against "1.10.0" gives [1,2,0] and [1,10,0]; at index 1, 2 < 10, so the
        // method returns true.
        val currentVersion = versionCharsOnly(current)
            .split(".")
            .toMutableList()
        while (currentVersion.size < 3) {
            currentVersion.add("0")
        }
        val current = currentVersion.subList(fromIndex = 0, toIndex = 3)

        val latestVersion = versionCharsOnly(latest)
            .split(".")
            .toMutableList()
        while (latestVersion.size < 3) {
            latestVersion.add("0")
        }
        val latest = latestVersion.subList(fromIndex = 0, toIndex = 3)
        // Non-numeric or empty parts count as 0, parts past the third are ignored, and equal
        // versions return false.
        val intCurrent = current.map { it.toIntOrNull() ?: 0 }
        val intLatest = latest.map { it.toIntOrNull() ?: 0 }

        intCurrent.forEachIndexed { index, currentNumber ->
            when {
                currentNumber < intLatest[index] -> return true
                currentNumber > intLatest[index] -> return false
                else -> {}
            }
        }
        return false
    }

    @JvmStatic
    fun ClassDescriptor.readOnlyToMutable(): ClassDescriptor {
        // Throws IllegalArgumentException when the class has no entry in readOnlyToMutableMap; the
        // !! below assumes the mutable counterpart exists in the built-ins.
        val fqName = JavaToKotlinClassMap.getFqName(this)
        val mutableCollectionName = when (
            val primitiveType = StandardNames.readOnlyToMutableMap[fqName]
        ) {
            null -> throw IllegalArgumentException("Given class $this is not a read-only collection")
            else -> primitiveType
        }

        return BuiltInsLookup.getBuiltIns(this).findClass(mutableCollectionName)!!
    }

    @JvmStatic
    fun Executor.asDispatcher(): ExecutorDispatcher {
        if (this is DispatcherExecutor) {
            val dispatcherExecutor = this
        }
        // Every executor, DispatcherExecutor included, is wrapped in a new ExecutorDispatcher.
        return ExecutorDispatcher(this)
    }

    @JvmStatic
    fun newReplacementPair(a: String, b: String): ReplacementPair {
        return ReplacementPair(a, b)
    }

    fun findBuiltInClass(name: FqName, builtIns: ModuleFragment): ClassDescriptor? {
        // Returns null when the name has no mapped class id.
        val classId = StandardNames.getMappedClassId(name) ?: return null
        return builtIns.findClass(classId.asSingleFqName())
    }

    @JvmStatic
    fun parseDoubleOrZero(value: String): Double {
        // Input such as "1,5" or "" yields 0.0; Arabic-Indic text parses only after
        // normalizeArabicDigits.
        return value.toDoubleOrNull() ?: 0.0
    }

    @JvmStatic
    fun normalizeArabicDigits(input: String): String {
        // Replaces each Arabic-Indic digit and the Arabic thousands and decimal separators with
        // ASCII, one pass per pair, so "١٢٫٥" becomes "12.5".
        return listOf(
            newReplacementPair("١", "1"),
            newReplacementPair("٢", "2"),
            newReplacementPair("٣", "3"),
            newReplacementPair("٤", "4"),
            newReplacementPair("٥", "5"),
            newReplacementPair("٦", "6"),
            newReplacementPair("٧", "7"),
            newReplacementPair("٨", "8"),
            newReplacementPair("٩", "9"),
            newReplacementPair("٠", "0"),
            newReplacementPair("٬", ","),
            newReplacementPair("٫", ".")
        ).fold(input) { acc, (arabic, english) ->
            acc.replace(arabic, english)
        }
    }

    @JvmStatic
    fun md5Hex(input: String): String {
        return try {
            // Produces 32 lowercase hex characters from the UTF-8 bytes; if hashing throws, the
            // input comes back unchanged.
            MessageDigest.getInstance("MD5")
                .digest(input.toByteArray())
                .joinToString("") { "%02x".format(it) }
        } catch (_: Exception) {
            input
        }
    }

    @JvmStatic
    fun <T> JsonConverter.fromJsonOrNull(json: String, clazz: Class<T>): T? {
        return try {
            // Only JSON parse errors become null; other exceptions propagate.
            fromJson(clazz, json)
        } catch (e: JsonDecodeException) {
            null
        }
    }

    // Keeps only digits and dots of a version string.
    @JvmStatic
    fun versionCharsOnly(version: String): String {
        // "v2.0.1-rc1" becomes "2.0.11", because digits in a suffix are kept.
        return version.filter { it in (('0'..'9') + '.') }
    }

    override fun newEmptySet(): Any {
        // Insertion order of elements is preserved.
        return LinkedHashSet<Any?>()
    }
}
