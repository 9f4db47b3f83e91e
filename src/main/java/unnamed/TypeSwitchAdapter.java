/*
 * Implements several callback interfaces in one class, and the int selector chosen at construction
 * decides what apply and readFromJson do. apply raises store timeout errors, joins cursor blobs,
 * encodes metrics, pulls fields out of chat and state objects, and formats socket messages.
 * readFromJson parses file contents and thread records from JSON. getDeviceType and onFailure
 * ignore the selector. Callers must pass the object type that the selector's case casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.jivosite.sdk.model.pojo.rate.RateSettings;
import com.jivosite.sdk.model.pojo.socket.SocketMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TypeSwitchAdapter implements ValueMapper.Function, Cache.Loader, Database.Loader, JsonAdapters.Loader, FailureListener, DeviceTypeExtractor {
    /**
     * Set once and shared by apply and readFromJson, so one instance plays one role per selector
     * value.
     */
    public final int selector;

    public TypeSwitchAdapter(int i) {
        selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            // Cases 2 and 3 never return; each wraps the cause in a StoreAccessException that
            // names which timeout happened.
            case 2: {
                Throwable e = (Throwable) obj;
                PayloadEncoding encoding = Cache.DEFAULT_ENCODING;
                throw new StoreAccessException("Timed out while trying to open db.", e);
            }
            case 3: {
                Throwable e = (Throwable) obj;
                PayloadEncoding encoding = Cache.DEFAULT_ENCODING;
                throw new StoreAccessException("Timed out while trying to acquire the lock.", e);
            }
            case 4: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = Cache.DEFAULT_ENCODING;
                // Joins the blobs of all rows into one array
                ArrayList<byte[]> chunks = new ArrayList<>();
                int total = 0;
                // The first pass collects each row's column-0 blob and sums the lengths so the
                // result is allocated once. For example, blobs of 3 and 5 bytes give an 8-byte
                // array with the second blob at offset 3. A cursor with no further rows yields a
                // zero-length array.
                while (cursor.moveToNext()) {
                    byte[] chunk = cursor.getBlob(0);
                    chunks.add(chunk);
                    total += chunk.length;
                }
                byte[] result = new byte[total];
                int offset = 0;
                for (int i = 0; i < chunks.size(); i++) {
                    byte[] chunk = chunks.get(i);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            case 10: {
                MetricsRecord record = (MetricsRecord) obj;
                // These getClass calls act as null checks on the record and the shared encoder, so
                // they fail before any bytes are written.
                record.getClass();
                StreamEncoder encoder = EncoderHolder.ENCODER;
                encoder.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(record, stream);
                } catch (IOException e) {
                    // Ignored; whatever was written so far is returned
                }
                return stream.toByteArray();
            }
            case 11:
                return ((ValueHolder) obj).value;
            case 12: {
                StateTracker.State state = (StateTracker.State) obj;
                // True only for a non-null state that is active, not disabled and not suspended; a
                // null state gives false instead of throwing.
                return state != null && !state.disabled && state.active && !state.suspended;
            }
            case 13:
                // Returns the argument cast to Boolean, so an argument of any other type fails.
                return (Boolean) obj;
            case 14:
                return ((Registry.Entry) obj).value;
            case 15:
                return ((ValueRecord) obj).value;
            case 16:
                return ((AgentMessageEntry) obj).getKey();
            case 17:
                return ((ClientMessageEntry) obj).getKey();
            case 18: {
                ContactInfo contact = (ContactInfo) obj;
                // A missing contact or missing name becomes the empty string, so this case never
                // returns null.
                if (contact != null) {
                    String name = contact.name;
                    if (name != null) {
                        return name;
                    }
                }
                return "";
            }
            case 19: {
                ChatEntry entry = (ChatEntry) obj;
                entry.getClass();
                // The first matching entry type supplies its own time field. Any other entry gets
                // the current time in whole seconds, so 5500 ms becomes 5.
                return entry instanceof AgentMessageEntry ? ((AgentMessageEntry) entry).message.timestamp
                        : entry instanceof ClientMessageEntry ? ((ClientMessageEntry) entry).message.timestamp
                        : entry instanceof ClientPendingEntry ? ((ClientPendingEntry) entry).message.createdAt
                        : entry instanceof SystemEventEntry ? ((SystemEventEntry) entry).event.time
                        : System.currentTimeMillis() / 1000;
            }
            case 20: {
                ChatEntry entry = (ChatEntry) obj;
                String text;
                // Only client messages, sent or pending, have text here; any other entry type
                // raises IllegalArgumentException.
                if (entry instanceof ClientMessageEntry) {
                    text = ((ClientMessageEntry) entry).message.text;
                } else {
                    if (!(entry instanceof ClientPendingEntry)) {
                        throw new IllegalArgumentException("There is unhandled type of client text message");
                    }
                    text = ((ClientPendingEntry) entry).message.text;
                }
                return text;
            }
            case 21:
                return ((SessionInfo) obj).value;
            case 22: {
                RateSettings rateSettings = ((RateState) obj).rateSettings;
                // Absent rate settings yield null instead of failing.
                return rateSettings != null ? rateSettings.ry6rsjSMYfzHU0fhp3UYQz9 : null;
            }
            default: {
                // Every apply selector without its own case lands here, including 0, 1 and 5 to 9.
                // It formats the message's three fields into one string and wraps it.
                SocketMessage message = ((SocketEvent) obj).message;
                return TextFormat.wrap("{type = " + message.gjghIiNxpycqkM6zBLmw8F7DTrzdB + ", id = "
                        + message.vMfZwhIkxVODIH3o4CT + ", data = " + message.dyMQ8owH71Dpoe0vKYtO6K);
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Failures are ignored
    }

    @Override
    public final String getDeviceType(Context context) {
        // Features are checked in a fixed order, so a device reporting several types gets the
        // first match: television, watch, automotive, then embedded. Embedded is queried only on
        // API 26 or later, and no match yields an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
    }

    @Override
    public final Object readFromJson(JsonReader reader) throws IOException {
        String name;
        // Selector 6 builds FileContents from an object. Unknown keys are skipped, and both
        // filename and contents are required.
        if (selector == 6) {
            ReportEncoder encoder = JsonAdapters.REPORT_ENCODER;
            reader.beginObject();
            String str = null;
            byte[] bArr = null;
            while (reader.hasNext()) {
                name = reader.nextName();
                name.getClass();
                switch (name) {
                    case "filename":
                        str = reader.nextString();
                        if (str != null) {
                            continue;
                        } else {
                            throw new NullPointerException("Null filename");
                        }
                    case "contents":
                        // The contents arrive as Base64 text and are decoded to raw bytes before
                        // the null check.
                        bArr = Base64.decode(reader.nextString(), 2);
                        if (bArr == null) {
                            throw new NullPointerException("Null contents");
                        }
                        continue;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // The message lists every absent field; an object with neither key gives "Missing
            // required properties: filename contents".
            if (str == null || bArr == null) {
                StringBuilder sb = new StringBuilder();
                if (str == null) {
                    sb.append(" filename");
                }
                if (bArr == null) {
                    sb.append(" contents");
                }
                throw new IllegalStateException(StringConcat.concat("Missing required properties:", sb.toString()));
            }
            return new FileContents(str, bArr);
        } else if (selector == 8) {
            ReportEncoder encoder = JsonAdapters.REPORT_ENCODER;
            reader.beginObject();
            // Bit 1 of found records whether importance was read, since its default of 0 cannot
            // tell present from absent.
            byte found = 0;
            int importance = 0;
            String threadName = null;
            List frames = null;
            while (reader.hasNext()) {
                name = reader.nextName();
                name.getClass();
                switch (name) {
                    case "frames":
                        // Each list element is parsed by a SelectingParser built with selector 8.
                        frames = JsonAdapters.readList(reader, new SelectingParser(8));
                        if (frames == null) {
                            throw new NullPointerException("Null frames");
                        }
                        continue;
                    case "name":
                        threadName = reader.nextString();
                        if (threadName == null) {
                            throw new NullPointerException("Null name");
                        }
                        continue;
                    case "importance":
                        importance = reader.nextInt();
                        found |= 1;
                        continue;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // A record is built only when name, importance and frames were all present; otherwise
            // the error lists every missing one.
            if (found == 1 && threadName != null && frames != null) {
                return new ThreadRecord(threadName, importance, frames);
            }
            StringBuilder sb = new StringBuilder();
            if (threadName == null) {
                sb.append(" name");
            }
            if ((1 & found) == 0) {
                sb.append(" importance");
            }
            if (frames == null) {
                sb.append(" frames");
            }
            throw new IllegalStateException(StringConcat.concat("Missing required properties:", sb.toString()));
        } else if (selector != 7) {
            return JsonAdapters.readDefault(reader);
        } else {
            return JsonAdapters.readEmpty(reader);
        }
    }
}
