/*
 * Pairs a value with serial descriptors for a key and a value, and computes a combined hash for
 * such parts. The constructor stores the value both directly and in a CompositeKeyParts holder,
 * which receives the same descriptors.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CompositeKey<K, V> {
    public final CompositeKeyParts<K, V> holder;
    public final K key;
    public final V value;

    public CompositeKey(TypeDescriptorPart keyType, SerialDescriptor valueType, Object value) {
        this.holder = new CompositeKeyParts<>(keyType, valueType, value);
        // The key always starts out as an empty string.
        this.key = (K) "";
        this.value = (V) value;
    }

    /**
     * Hashes the key with descriptor ordinal 1 and the value with ordinal 2 through HashHelper,
     * then adds the two results; the int sum wraps on overflow.
     */
    public static <K, V> int combinedHash(CompositeKeyParts<K, V> holder, K key, V value) {
        int keyHash = HashHelper.hashOf(holder.keyType, 1, key);
        return HashHelper.hashOf(holder.valueType, 2, value) + keyHash;
    }

    /**
     * Same parts as CompositeKey; TypeDescriptorPart is assignable to SerialDescriptor, so it is
     * stored as one.
     */
    public static final class CompositeKeyParts<K, V> {
        public final SerialDescriptor keyType;
        public final K key;
        public final SerialDescriptor valueType;
        public final V value;

        public CompositeKeyParts(TypeDescriptorPart keyType, SerialDescriptor valueType, Object value) {
            this.keyType = keyType;
            // As in CompositeKey, the key is the empty string whatever arguments are passed.
            this.key = (K) "";
            this.valueType = valueType;
            this.value = (V) value;
        }
    }
}
