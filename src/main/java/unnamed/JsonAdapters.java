package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Crashlytics' readers of a report's JSON.
 */
public final class JsonAdapters {
    public static final ReportEncoder REPORT_ENCODER = new ReportEncoder();

    private JsonAdapters() {
    }

    /** Reads one value of a report's JSON. */
    public interface Loader {
        Object readFromJson(JsonReader reader) throws IOException;
    }

    /** A JSON array, each element read by [loader]. */
    public static List<Object> readList(JsonReader reader, Loader loader) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(loader.readFromJson(reader));
        }
        reader.endArray();
        return list;
    }

    /** Any JSON value: an object as a map, an array as a list. */
    public static Object readDefault(JsonReader reader) throws IOException {
        return ReportJson.INSTANCE.parseObject(reader);
    }

    /** A value whose content is not kept. */
    public static Object readEmpty(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
        } else {
            reader.skipValue();
        }
        return null;
    }
}
