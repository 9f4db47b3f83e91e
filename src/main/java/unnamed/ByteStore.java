/*
 * Growable heap byte buffer where size counts the bytes written; it reads them back by index, by
 * range, or as little-endian bit fields. Writes append at the buffer position, and capacity grows
 * by copying into a larger buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteStore {
    public Comparable data;
    /**
     * Count of bytes written; reads and ranges are checked against this, not against the capacity.
     */
    public int size;

    public ByteStore() {
        StringBuilder builder = new StringBuilder();
        this.size = 0;
        this.data = ByteBuffer.allocate(0);
    }

    // Reads length bits starting at bitPosArray[0], least significant first, and advances the position.
    public final int readBits(int[] bitPosArray, int length) {
        int position = bitPosArray[0];
        int result = 0;
        int power = 1;

        for (int i = 0; i < length; ++i) {
            if (this.getBit(position + i)) {
                // Bit i of the field adds 2^i, so with bits 3 and 5 set, reading length 4 from
                // position 3 gives 1 + 4 = 5 and moves the position to 7.
                result += power;
            }
            power *= 2;
        }

        bitPosArray[0] += length;
        return result;
    }

    public final byte getByte(int index) {
        if (index >= 0 && this.size > index) {
            return ((ByteBuffer) this.data).get(index);
        } else {
            throw new IndexOutOfBoundsException(String.format("Bad index: index=%d, length=%d", index, this.size));
        }
    }

    public final void resize(int newCapacity) {
        ByteBuffer oldBuffer = (ByteBuffer) this.data;
        ByteBuffer newBuffer = ByteBuffer.allocate(newCapacity);
        // Copies from index 0 up to the old limit, then restores the write position so later puts
        // land after the existing bytes.
        int position = oldBuffer.position();
        ((Buffer) oldBuffer).position(0);
        newBuffer.put(oldBuffer);
        ((Buffer) newBuffer).position(position);

        this.data = newBuffer;
    }

    public final void writeByte(int value) {
        ByteBuffer buffer = (ByteBuffer) this.data;
        // When full, grows to size + 1024, so an empty store jumps to 1024 bytes on its first
        // write.
        if (buffer.capacity() < this.size + 1) {
            this.resize(this.size + 1024);
        }
        ((ByteBuffer) this.data).put((byte) value);
        this.size++;
    }

    public final byte[] copyRange(int start, int end) {
        int len = end - start;
        // The range runs from start inclusive to end exclusive, and end may equal size; bytes are
        // copied straight from the backing array.
        if (len >= 0 && start >= 0 && this.size >= end) {
            byte[] result = new byte[len];
            if (len != 0) {
                System.arraycopy(((ByteBuffer) this.data).array(), start, result, 0, len);
            }
            return result;
        } else {
            throw new IllegalArgumentException(String.format("Bad range: beginIndex=%d, endIndex=%d, length=%d", start, end, this.size));
        }
    }


    public final void writeBytes(byte[] value) {
        ByteBuffer buffer = (ByteBuffer) this.data;
        if (buffer.capacity() < this.size + value.length) {
            this.resize(this.size + value.length + 1024);
        }

        ((ByteBuffer) this.data).put(value);
        this.size += value.length;
    }

    public final boolean getBit(int index) {
        int byteIndex = index / 8;
        // The byte is index / 8 and the bit within it is index % 8, so index 10 tests bit 2 of
        // byte 1.
        return ((1 << index % 8) & this.getByte(byteIndex)) != 0;
    }

    public ByteStore(int size, String data) {
        this.size = size;
        this.data = data;
    }

    public ByteStore(int initialCap) {

        this.data = ByteBuffer.allocate(initialCap);
        this.size = 0;
    }

}
