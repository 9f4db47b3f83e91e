/*
 * Builds a new set on each get call, reading every single-value provider first and then each
 * collection provider, so the set keeps that insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A set made of the values of single providers and of collection providers, in order.
 */
public final class SetProviderFactory<T> implements Provider<Set<T>> {
    public static final int DEFAULT_SIZE = 0;
    public static final int SIZE_HINT = 0;

    private final List<InstanceProvider<T>> entries;
    private final List<InstanceProvider<? extends java.util.Collection<T>>> collections;

    public SetProviderFactory(List<InstanceProvider<T>> entries,
            List<InstanceProvider<? extends java.util.Collection<T>>> collections) {
        this.entries = entries;
        this.collections = collections;
    }

    @Override
    public Set<T> get() {
        // A LinkedHashSet drops duplicates and keeps first-insertion order: entries giving a and b
        // plus a collection giving b and c yield a, b, c.
        Set<T> set = new LinkedHashSet<>();
        for (InstanceProvider<T> entry : entries) {
            set.add(entry.get());
        }
        for (InstanceProvider<? extends java.util.Collection<T>> collection : collections) {
            set.addAll(collection.get());
        }
        return set;
    }
}
