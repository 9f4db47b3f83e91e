/*
 * Abstract codec between byte arrays; decodeBytes may throw CodecException, while encodeBytes
 * declares no checked exception.
 */
package unnamed;

public abstract class ByteCodec extends CodecBase {
    protected ByteCodec() {
        super(null);
    }

    public abstract byte[] decodeBytes(byte[] data) throws CodecException;

    public abstract byte[] encodeBytes(byte[] data);
}
