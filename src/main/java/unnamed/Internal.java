package unnamed;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Shared pieces of the protobuf runtime: the charset of strings and the list type of repeated
 * fields.
 */
public final class Internal {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /** The charset of strings, under the name the field writer reads. */
    public static final Charset charset = UTF_8;

    private Internal() {
    }

    /**
     * A list of a repeated field, which can be copied into a larger one.
     */
    public interface ProtobufList<E> extends List<E> {
        ProtobufList<E> mutableCopyWithCapacity(int capacity);
    }
}
