/*
 * Decodes one JSON document from a JsonSource with the configured value adapter and requires that
 * the whole input be consumed. decode builds or reuses the source's Key, which pairs its name with
 * a charset from the header value, or CharsetDefaults.DEFAULT when there is none. It then reads
 * tokens with the settings' lenient flag and closes the source whether decoding returns or throws.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.HashMap;

public final class CachedJsonDecoder implements JsonCodec {
    public final Object config;
    public final Object deserializer;

    public CachedJsonDecoder() {
        this.config = new HashMap();
        this.deserializer = new HashMap();
    }

    @Override
    public final Object decode(Object obj) {
        JsonSource jsonSource = (JsonSource) obj;
        JsonSettings settings = (JsonSettings) config;
        JsonSource.Key key = jsonSource.key;
        // The new key is stored back on the source, so a later decode of the same source skips the
        // charset lookup.
        if (key == null) {
            ExtraHeaderValue headerValue = jsonSource.getHeaderValue();
            Charset charset = headerValue == null ? null : headerValue.get(CharsetDefaults.DEFAULT);
            if (charset == null) {
                charset = CharsetDefaults.DEFAULT;
            }
            key = new JsonSource.Key(jsonSource.getName(), charset);
            jsonSource.key = key;
        }
        // getClass here only acts as a null check, so a null config fails before any reader is
        // built.
        settings.getClass();
        JsonTokenReader tokenReader = new JsonTokenReader(key);
        tokenReader.lenient = settings.lenient;
        try {
            Object decode = ((JsonValueAdapter) deserializer).decode(tokenReader);
            // 10 marks the end of the document
            if (tokenReader.peek() == 10) {
                return decode;
            }
            // Content left after the first value makes the whole decode fail, and that value is
            // not returned.
            throw new JsonStreamException("JSON document was not fully consumed.");
        } finally {
            jsonSource.close();
        }
    }

    public CachedJsonDecoder(JsonSettings settings, JsonValueAdapter jsonValueAdapter) {
        this.config = settings;
        this.deserializer = jsonValueAdapter;
    }
}
