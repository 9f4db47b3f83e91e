/*
 * Builds a protobuf message in memory by appending encoded fields to one byte buffer, which
 * toByteArray copies out. Each write method first emits a tag and then a payload. Varint fields go
 * through writeVarint, fixed fields through a byte loop, and bytes or messages through
 * writeLengthDelimited. Groups hand their body to the schema through fieldWriter.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Writes protobuf fields in their wire encoding: a tag (the field number and wire type), then
 * a varint, a little-endian fixed32/fixed64, or a length and the bytes.
 */
public class CodedWriter {
    /** The field writer that writes through this one, for the nested messages of groups. */
    public ProtoFieldWriter fieldWriter;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        // The tag packs the wire type into the low three bits: field 1 with wire type 2 gives (1
        // << 3) | 2 = 10, the single byte 0x0A.
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        // Negative values are sign-extended to ten bytes.
        writeVarint(value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public void writeEnum(int fieldNumber, int value) throws IOException {
        writeInt32(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        // A raw 0 or 1 byte is a valid varint, because both values fit in one seven-bit group.
        out.write(value ? 1 : 0);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            // Little-endian order: 0x01020304 is written as 04 03 02 01.
            out.write((value >> (8 * i)) & 0xff);
        }
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >> (8 * i)) & 0xff);
        }
    }

    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeLengthDelimited(fieldNumber, value.toByteArray());
    }

    public void writeMessage(int fieldNumber, ByteString value) throws IOException {
        writeLengthDelimited(fieldNumber, value.toByteArray());
    }

    public void writeLazyMessage(int fieldNumber, MessageLite value) throws IOException {
        writeLengthDelimited(fieldNumber, value.toByteArray());
    }

    public void writeGroup(int fieldNumber, MessageLite value, Schema schema) throws IOException {
        // The start tag has wire type 3 and the end tag wire type 4. The schema writes the body
        // through fieldWriter, so fieldWriter must be set before writeGroup is called.
        writeTag(fieldNumber, 3);
        schema.writeTo(value, fieldWriter);
        writeTag(fieldNumber, 4);
    }

    private void writeLengthDelimited(int fieldNumber, byte[] bytes) throws IOException {
        writeTag(fieldNumber, 2);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    private void writeVarint(long value) {
        // Emits seven bits per byte with the high bit set while more bits remain: 300 gives 0xAC,
        // then 0x02. The unsigned shift lets negative values end after ten bytes.
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
