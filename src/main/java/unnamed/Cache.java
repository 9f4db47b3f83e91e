package unnamed;

/**
 * datatransport's event store as its query functions name it: the default payload encoding and
 * the loader its reads are mapped through. The generated graphs hand MainActivity one as its
 * connectivity use case.
 */
public class Cache extends ConnectivityUseCase {
    /** The encoding of stored payloads when an event names none (datatransport's event store). */
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    /** Maps what the event store reads (a cursor, or a failure) to a result. */
    public interface Loader extends ValueMapper.Function {
    }
}
