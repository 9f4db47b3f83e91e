/*
 * Abstract codec for map entries whose keys are wrapped in Cell values. Subclasses write a header,
 * values, entries and a footer. They convert keys to and from Cell form and check whether a
 * context can be encoded before encodeTo produces a result.
 */
package unnamed;

import java.util.Map;

public abstract class EntryCodec<T extends Cell.Value<T>> {
    public abstract void writeHeader(Object o);

    public abstract void writeFooter(Object o);

    public abstract void writeValue(Object o);

    public abstract Output.Result encodeTo(Sink sink, EncodeContext encodeContext, int i);

    public abstract void writeEntry(Map.Entry entry);

    public abstract Cell<T> wrapKey(Object obj);

    public abstract void readEntry(Map.Entry entry);

    public abstract Object decodeValue(Object obj);

    public abstract boolean canEncode(EncodeContext encodeContext);

    public abstract Cell<T> unwrapKey(Object obj);
}
