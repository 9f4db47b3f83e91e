package unnamed;

/**
 * A protobuf message, as the field writer writes it.
 */
public interface MessageLite {
    byte[] toByteArray();
}
