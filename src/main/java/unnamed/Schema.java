package unnamed;

import java.io.IOException;

/**
 * Writes the fields of one message type.
 */
public interface Schema {
    void writeTo(MessageLite message, ProtoFieldWriter writer) throws IOException;
}
