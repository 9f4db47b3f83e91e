package unnamed;

/**
 * Base of the codecs; holds the codec's options, if any.
 */
public abstract class CodecBase {
    public final Object options;

    protected CodecBase(Object options) {
        this.options = options;
    }
}
