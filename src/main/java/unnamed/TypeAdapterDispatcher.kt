/*
 * Answers several unrelated callback interfaces from one object, with the constructor id fixed for
 * the instance's lifetime. Only the JSON parser and the value mapper switch on that id; the
 * registrar, consumer, version and task callbacks ignore it. The parser either builds a build-id
 * record from three required string fields or hands the reader to ReportJson helpers. The mapper
 * turns database cursors into records or a single long, and otherwise unwraps or tests chat,
 * connection and message values. An id matching no case falls to each switch's default branch,
 * which casts the input to that branch's type.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.Base64
import android.util.JsonReader

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.jivosite.sdk.ui.chat.JivoChatFragment

import java.io.IOException

// Implements several callback interfaces at once; protoReaderId selects the behaviour of each call.
class TypeAdapterDispatcher(@JvmField val protoReaderId: Int) :
    ValueMapper.Function,
    EventStore.Transform,
    DownloadManager.Callback,
    RegistrarProcessor,
    ReportJson.ObjectParser,
    VersionExtractor,
    Continuation<Any?, Any?>,
    ValueConsumer {

    override fun processRegistrar(
        registrar: ComponentRegistrar
    ): List<Component<*>> {
        return registrar.components
    }

    override fun accept(o: Any?) {
        val enabled = o as Boolean?
        val flag = JivoChatFragment.QtiCsGlv3t7M1s8VT
    }

    override fun extract(context: Context): String? {
        val appInfo = context.applicationInfo
        var minSDK = ""
        // minSdkVersion exists on ApplicationInfo only from API 24 (N), so older devices or a null
        // appInfo yield an empty string rather than null.
        if (appInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            minSDK = appInfo.minSdkVersion.toString()
        }
        return minSDK
    }

    override fun then(task: Task<Any?>): Any? {
        val fallback = TaskDefaults.DEFAULT
        return 403
    }

    @Throws(IOException::class)
    override fun parse(j: JsonReader): Any? {
        return when (protoReaderId) {
            7 -> {
                val encoder = ReportJson.ENCODER
                var arch: String? = null
                var libraryName: String? = null
                var buildId: String? = null

                // Fields may arrive in any order, and unknown names are skipped, so extra keys in
                // the object do not break parsing.
                j.beginObject()
                while (j.hasNext()) {
                    when (j.nextName()) {
                        "libraryName" -> {
                            libraryName = j.nextString() ?: throw NullPointerException("Null libraryName")
                        }
                        "arch" -> {
                            arch = j.nextString() ?: throw NullPointerException("Null arch")
                        }
                        "buildId" -> {
                            buildId = j.nextString() ?: throw NullPointerException("Null buildId")
                        }
                        else -> j.skipValue()
                    }
                }
                j.endObject()

                // All three fields are required; the message names each missing one, so an object
                // holding only libraryName fails with "Missing required properties: arch buildId".
                if (arch == null || libraryName == null || buildId == null) {
                    val sb = StringBuilder()
                    if (arch == null) {
                        sb.append(" arch")
                    }
                    if (libraryName == null) {
                        sb.append(" libraryName")
                    }
                    if (buildId == null) {
                        sb.append(" buildId")
                    }
                    throw IllegalStateException("Missing required properties:$sb")
                }
                BuildIdInfo(arch, libraryName, buildId)
            }
            // Every id other than 7 delegates to a ReportJson parser, with the plain object parser
            // as the fallback.
            5 -> ReportJson.parseEntry(j)
            6 -> ReportJson.parseElement(j)
            else -> ReportJson.parseObject(j)
        }
    }

    override fun apply(input: Any?): Any? {
        return when (protoReaderId) {
            1 -> {
                val cursor = input as Cursor
                val encoding = EventStore.ENCODING
                val result = mutableListOf<Any?>()
                // moveToNext advances before each read, so a fresh cursor starts at its first row
                // and an empty cursor yields an empty list.
                while (cursor.moveToNext()) {
                    val dataBuilder = ContextRecord.builder()
                    // Column indices are zero-based: 1 holds the name, 2 an int mapped to a
                    // priority, and 3 optional Base64 text decoded into the extras bytes.
                    dataBuilder.setName(
                        cursor.getString(1)
                    )
                    dataBuilder.setPriority(
                        PriorityMapping.fromValue(
                            cursor.getInt(2)
                        )
                    )
                    val bytes = cursor.getString(3)
                    dataBuilder.extras = if (bytes == null) null else Base64.decode(
                        bytes,
                        Base64.DEFAULT
                    )
                    val mqttData = dataBuilder.build()
                    result.add(mqttData)
                }
                result
            }
            2 -> {
                val cursor = input as Cursor
                val encoding = EventStore.ENCODING
                // Reads only column 0 of the first row; an empty cursor yields null.
                if (cursor.moveToNext()) cursor.getLong(0) else null
            }
            19 -> (input as ChatEvent)
            20 -> (input as ConnectionInfo).payload
            21 -> (input as ConnectionInfo).state is ConnectionState.Connected
            22 -> (input as ChatUpdate).data
            23 -> (input as ChatSettings)
            // Encodes the payload to text, then returns its UTF-8 bytes.
            9 -> ReportJson.ENCODER.encode(input as ReportPayload).toByteArray(charset = Charsets.UTF_8)
            11 -> (input as ValueSource).resolve()
            13 -> {
                val rFile = (input as ChatState.Flags?)
                // True only when flags are present, enabled and ready, and not blocked; null input
                // gives false.
                return rFile != null && rFile.enabled && rFile.ready && !rFile.blocked
            }
            // True when the snapshot holds no current settings.
            14 -> ((input as ChatState.Snapshot).settings.current == null)
            15 -> {
                val c = (input as ConnectionMonitor.Status?)
                // Null status gives false; otherwise it must be unblocked, available, connected
                // and validated.
                return c != null && !c.blocked && c.available && c.connected && c.validated
            }
            16 -> {
                return ((input as ConnectionMonitor.Status).connected)
            }
            17 -> {
                val key = (input as MessageItem).status()
                // Queued is matched by type, Pending by its single shared instance.
                return (key is SendStatus.Queued) || (key == SendStatus.Pending.INSTANCE)
            }
            18 -> {
                var timeout = (input as MessageItem).messageId()
                val buffer = ParseUtils.BUFFER
                return try {
                    // A message id of "-5" gives true, while "42" or a non-numeric id such as
                    // "abc" gives false; only NumberFormatException is caught, so a null id still
                    // throws from the !! operator.
                    if(timeout!!.toLong() < 0L) true else false
                } catch(cause: NumberFormatException) {
                    false
                }
            }
            else -> {
                // The default branch returns the nested value only when both the rate settings and
                // the value inside them are present; otherwise it returns null.
                val com = (input as ChatSettings).rateSettings
                if (com != null) {
                    val etc = com!!.dyMQ8owH71Dpoe0vKYtO6K
                    if (etc != null) {
                        return etc!!.k9dU0didaRHhwmaBO
                    }
                }
                return null
            }
        }
    }
}
