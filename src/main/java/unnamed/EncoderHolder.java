package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The encoder of client metrics: a record's payload as UTF-8.
 */
public final class EncoderHolder {
    public static final StreamEncoder ENCODER = (value, stream) ->
            stream.write(((MetricsRecord) value).payload.getBytes(StandardCharsets.UTF_8));

    private EncoderHolder() {
    }
}
