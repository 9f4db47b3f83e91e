/*
 * Implements several unrelated callback interfaces in one class, and most methods branch on kind.
 * apply turns database handles, cursors and UI state objects into simple values, getSource reads a
 * Context, the two then overloads return fixed results, and readFromJson streams objects out of a
 * JsonReader. No state is kept beyond kind, so one instance can serve many calls. Callers must
 * pass the input type that the chosen kind casts to, or a ClassCastException follows.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.JsonReader

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.IOException

// One callback object; [kind] selects which of the behaviours below it performs.
class SwitchingCallback(val kind: Int) :
    EventStore.Function,
    AttachableTextInputLayout.AwYlRy4IhEG1T4ZteaVyGI5wpQ3Dp,
    LibraryVersion.Extractor,
    ValueMapper.Function,
    ReportJsonParser.ObjectParser,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    AttachCallback {
    /**
     * Any kind not listed, for example 5 or 28, falls to the else branch, which reads through a
     * RateState and yields null if a link in that chain is null.
     */
    override fun apply(input: Any?): Any? =
        when (kind) {
            // Lists the distinct transport contexts that have at least one event, by joining on
            // e.context_id = t._id; CursorFunction(1) maps the rows and the result is cast to
            // List.
            1 -> {
                // The bare cast smart-casts input for the rest of the branch and throws at once on
                // a wrong type.
                input as SQLiteDatabase
                // reading the static field makes sure the class is initialized
                EventStore.DEFAULT_ENCODING
                EventStore.withCursor(
                    input.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e" +
                                " WHERE e.context_id" + " = t._id",
                        arrayOf<String>()
                    ), CursorFunction(1)
                ) as List<*>
            }

            // Reads the first column of the next row as a Long, and gives 0 when no row remains,
            // so an empty result and a stored 0 return the same value.
            2 -> {
                input as Cursor
                EventStore.DEFAULT_ENCODING
                if (input.moveToNext()) {
                    input.getLong(0)
                } else {
                    0L
                }
            }

            // True when the cursor holds at least one row; the cursor position is left unchanged.
            3 -> {
                input as Cursor
                EventStore.DEFAULT_ENCODING
                input.count > 0
            }

            // Advances the cursor and reports whether a row was there.
            4 -> (input as Cursor).moveToNext()

            15 -> {
                input as ToggleState

                // True if either flag is set, for example primary false and secondary true gives
                // true.
                input.primary || input.secondary
            }

            // Passes a Boolean through unchanged; any other type throws ClassCastException.
            16 -> input as Boolean

            17 -> {
                input as ContactFormState

                input.content.value
            }

            18 -> {
                input as InputStates.CanSendState
                input.canSend
            }

            19 -> (input as StateHolder).value

            // Kinds 20 and 23 behave the same: null input throws IllegalArgumentException, and a
            // non-null input that is not a text message fails the cast.
            20 -> {
                ((input as ClientTextMessage?)
                    ?: throw IllegalArgumentException("There is unhandled type of client text message")).data.content
            }

            // Null input or null text both yield the empty string.
            21 -> {
                (input as DisplayInfo?)?.text ?: ""
            }

            22 -> {
                val state = (input as ChatMessage).getStatus()
                // Failed is matched by type and Sending by equality; any other status gives false.
                state is MessageStatus.Failed || state == MessageStatus.Sending
            }

            23 -> {
                ((input as ClientTextMessage?)
                    ?: throw IllegalArgumentException("There is unhandled type of client text message")).data.content
            }

            // Accepts text and file messages; any other ChatMessage subtype throws, reusing the
            // text-message wording.
            24 -> {
                when (val input = input as ChatMessage) {
                    is ClientTextMessage -> input.data.content
                    is ClientFileMessage -> input.data.content
                    else -> throw IllegalArgumentException("There is unhandled type of client text message")
                }
            }

            25 -> (input as ListItem<*>).value

            26 -> (input as EntryHolder).entry

            27 -> (input as ResultHolder).result

            else -> (input as RateState).rateSettings?.gjghIiNxpycqkM6zBLmw8F7DTrzdB?.k9dU0didaRHhwmaBO
        }

    /**
     * Ignores its argument.
     */
    override fun attach(contract: AttachTarget?) = Unit

    /**
     * Kind 6 returns the target SDK as a decimal string, for example "33", or "" without
     * applicationInfo. Other kinds return the installer package name with spaces and slashes
     * replaced, so "a b/c" becomes "a_b_c", or "" when none is recorded.
     */
    override fun getSource(input: Context): String {
        return when (kind) {
            6 -> input.applicationInfo?.targetSdkVersion?.toString() ?: ""

            else -> input.packageManager.getInstallerPackageName(input.packageName)
                ?.let { it.replace(' ', '_').replace('/', '_') } ?: ""
        }
    }

    /**
     * Ignores the task's outcome and always returns -1.
     */
    override fun then(task: Task<Any?>): Any? {
        TaskDefaults.EMPTY
        return -1
    }

    /**
     * Ignores the value and returns an already-completed task whose result is null.
     */
    override fun then(configUpdate: Any?): Task<Any?> = Tasks.forResult<Any?>(null)

    /**
     * Each branch expects the reader at the start of an object and consumes it through endObject.
     * Unknown names are skipped, and missing required fields throw IllegalStateException naming
     * them.
     */
    @Throws(IOException::class)
    override fun readFromJson(input: JsonReader): Any? =
        when (kind) {
            9 -> {
                ReportJsonParser.ENCODER
                val builder = RolloutAssignment.Builder()
                input.beginObject()
                while (input.hasNext()) {
                    when (input.nextName()) {
                        "parameterKey" -> builder.parameterKey = input.nextString()
                            ?: throw NullPointerException("Null parameterKey")

                        "templateVersion" -> {
                            builder.templateVersion = input.nextLong()
                            // ORs bit 1 into setFlags to record that templateVersion was read and
                            // keeps any bits already set.
                            builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                        }

                        "rolloutVariant" -> {
                            // The nested object needs both ids in any order; other names inside it
                            // are skipped.
                            input.beginObject()
                            var rolloutId: String? = null
                            var variantId: String? = null
                            while (input.hasNext()) {
                                when (input.nextName()) {
                                    "variantId" -> variantId = input.nextString()
                                        ?: throw NullPointerException("Null variantId")

                                    "rolloutId" -> rolloutId = input.nextString()
                                        ?: throw NullPointerException("Null rolloutId")

                                    else -> input.skipValue()
                                }
                            }
                            input.endObject()
                            // For example, if only variantId is present the message is "Missing
                            // required properties: rolloutId".
                            if (rolloutId == null || variantId == null) {
                                val sb = StringBuilder()
                                if (rolloutId == null) {
                                    sb.append(" rolloutId")
                                }
                                if (variantId == null) {
                                    sb.append(" variantId")
                                }
                                throw IllegalStateException("Missing required properties:$sb")
                            }
                            builder.rolloutVariant = RolloutVariant(rolloutId, variantId)
                        }

                        "parameterValue" -> builder.parameterValue = input.nextString()
                            ?: throw NullPointerException("Null parameterValue")

                        else -> input.skipValue()
                    }
                }
                input.endObject()
                builder.build()
            }

            // Kind 10 hands the whole object to ReportJsonParser.readEntry.
            10 -> ReportJsonParser.readEntry(input)

            else -> {
                ReportJsonParser.ENCODER
                // Bit 1 marks baseAddress as read and bit 2 marks size, since a Long default of 0
                // cannot tell a missing field from a real zero.
                var baseAddressSet = 0
                var baseAddress = 0L
                var size = 0L
                // The uuid stays optional: it is Base64-decoded with NO_WRAP into a String, and
                // BinaryImage receives null when the field is absent.
                var uuid: String? = null
                var name: String? = null

                input.beginObject()
                while (input.hasNext()) {
                    when (input.nextName()) {
                        "name" -> {
                            name = input.nextString()
                                ?: throw NullPointerException("Null name")
                        }

                        "uuid" -> uuid = String(
                            Base64.decode(
                                input.nextString(),
                                Base64.NO_WRAP
                            ), TextCharsets.DEFAULT
                        )

                        "size" -> {
                            size = input.nextLong()
                            baseAddressSet = baseAddressSet or 2
                        }

                        "baseAddress" -> {
                            baseAddress = input.nextLong()
                            baseAddressSet = baseAddressSet or 1
                        }

                        else -> input.skipValue()
                    }
                }
                input.endObject()

                // For example, name and size without baseAddress leave the flags at 2, giving
                // "Missing required properties: baseAddress".
                if (baseAddressSet != 3 || name == null) {
                    val sb = StringBuilder()
                    if (baseAddressSet and 1 == 0) {
                        sb.append(" baseAddress")
                    }
                    if (baseAddressSet and 2 == 0) {
                        sb.append(" size")
                    }
                    if (name == null) {
                        sb.append(" name")
                    }
                    throw IllegalStateException("Missing required properties:$sb")
                }

                BinaryImage(baseAddress, size, name, uuid)
            }
        }
}
