/*
 * Maps typed protobuf field writes onto a CodedWriter. Each method takes a field number and a
 * value and turns the value's type into one of the writer's primitive writes. The constructor
 * links the writer back to this object through writer.fieldWriter. Because of that link, nested
 * groups written by a Schema go through this same adapter.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public final class ProtoFieldWriter {
  public final CodedWriter writer;

  public ProtoFieldWriter(CodedWriter writer) {
    Charset charset = Internal.charset;
    if (writer == null) {
      throw new NullPointerException("output");
    }
    this.writer = writer;
    // writeGroup relies on this back-link to hand the schema the same field writer.
    writer.fieldWriter = this;
  }

  public final void writeInt32(int fieldNumber, int value) throws IOException {
    writer.writeInt32(fieldNumber, value);
  }

  public final void writeFixed64(int fieldNumber, long value) throws IOException {
    writer.writeFixed64(fieldNumber, value);
  }

  public final void writeGroup(int fieldNumber, Schema schema, Object value) throws IOException {
    MessageLite message = (MessageLite) value;
    CodedWriter codedWriter = writer;
    // A group is bracketed by a start tag (wire type 3) and an end tag (wire type 4) with the same
    // field number, and the schema writes the body in between.
    codedWriter.writeTag(fieldNumber, 3);
    schema.writeTo(message, codedWriter.fieldWriter);
    codedWriter.writeTag(fieldNumber, 4);
  }

  public final void writeSFixed64(int fieldNumber, long value) throws IOException {
    // Signed and unsigned fixed 64-bit values share the same eight-byte pattern, so this also goes
    // to writeFixed64.
    writer.writeFixed64(fieldNumber, value);
  }

  public final void writeSInt64(int fieldNumber, long value) throws IOException {
    // ZigZag-encodes the value so small negatives stay small: -1 becomes 1, 1 becomes 2, and -2
    // becomes 3.
    writer.writeInt64(fieldNumber, value >> 63 ^ value << 1);
  }

  public final void writeEnum(int fieldNumber, int value) throws IOException {
    writer.writeEnum(fieldNumber, value);
  }

  public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
    writer.writeBytes(fieldNumber, value);
  }

  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    // Masks to the unsigned 32-bit value, so -1 is written as 4294967295 instead of being
    // sign-extended to 64 bits.
    writer.writeInt64(fieldNumber, value & 0xFFFFFFFFL);
  }

  public final void writeUInt64(int fieldNumber, long value) throws IOException {
    writer.writeInt64(fieldNumber, value);
  }

  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    writer.writeBool(fieldNumber, value);
  }

  public final void writeSFixed32(int fieldNumber, int value) throws IOException {
    writer.writeFixed32(fieldNumber, value);
  }

  public final void writeInt64(int fieldNumber, long value) throws IOException {
    writer.writeInt64(fieldNumber, value);
  }

  public final void writeField(int fieldNumber, Object value) throws IOException {
    // ByteString and MessageLite values take different writer calls. Any other type fails the cast
    // with ClassCastException.
    boolean isMessage = value instanceof ByteString;
    CodedWriter codedWriter = writer;
    if (isMessage) {
      codedWriter.writeMessage(fieldNumber, (ByteString) value);
    } else {
      codedWriter.writeLazyMessage(fieldNumber, (MessageLite) value);
    }
  }

  public final void writeGroupField(int fieldNumber, Schema schema, Object value) throws IOException {
    writer.writeGroup(fieldNumber, (MessageLite) value, schema);
  }

  public final void writeFloat(int fieldNumber, float value) throws IOException {
    CodedWriter codedWriter = writer;
    // The float's raw IEEE bits go into a fixed 32-bit field, so NaN payloads are kept unchanged.
    codedWriter.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
  }

  public final void writeFixed32(int fieldNumber, int value) throws IOException {
    writer.writeFixed32(fieldNumber, value);
  }

  public final void writeDouble(int fieldNumber, double value) throws IOException {
    CodedWriter codedWriter = writer;
    codedWriter.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public final void writeSInt32(int fieldNumber, int value) throws IOException {
    // Same ZigZag mapping in 32 bits: -1 becomes 1 and 2 becomes 4.
    writer.writeInt32(fieldNumber, value >> 31 ^ value << 1);
  }
}
