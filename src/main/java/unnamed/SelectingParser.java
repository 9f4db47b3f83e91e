package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads the elements of a report's list (kind 8: a thread's stack frames) as JSON values.
 */
public final class SelectingParser implements JsonAdapters.Loader {
    public final int kind;

    public SelectingParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object readFromJson(JsonReader reader) throws IOException {
        return JsonAdapters.readDefault(reader);
    }
}
