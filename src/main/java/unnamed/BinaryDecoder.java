package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import org.jetbrains.annotations.NotNull;

public interface BinaryDecoder {

    /**
     * Decodes a single byte.
     */
    byte readByte();

    /**
     * Decodes a single char.
     */
    char readChar();

    /**
     * Decodes a single 16-bit value.
     */
    short readShort();

    /**
     * Decodes a single 32-bit value.
     */
    int readInt();

    /**
     * Decodes a single 64-bit value.
     */
    long readLong();

    /**
     * Decodes a single 32-bit value.
     */
    float readFloat();

    /**
     * Decodes a single 64-bit value.
     */
    double readDouble();

    /**
     * Decodes a single boolean value.
     */
    boolean readBoolean();

    /**
     * Reads a string.
     *
     * @return string
     */
    @NotNull
    String readString();

    /**
     * Decodes 32 bit value
     */
    int readIntFrom(@NotNull SerialDescriptor serialDescriptor);

    /**
     * Takes the same descriptor type as readIntFrom but returns a CompositeDecoder rather than a
     * value.
     */
    @NotNull
    CompositeDecoder readBytesFrom(@NotNull SerialDescriptor serialDescriptor);

    void reset();

    /**
     * Returns a BinaryDecoder, so further reads can be made on the result.
     */
    @NotNull
    BinaryDecoder withContext(@NotNull SerialDescriptor serialDescriptor);

    boolean readFlag();

    /**
     * Deserializes a value and returns it.
     */
    <T> T readValueFrom(@NotNull ValueLoader<? extends T> loader);
}
