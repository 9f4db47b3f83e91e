/*
 * Collects items through Builder and then freezes them into a read-only list, which get returns
 * unchanged on every call. build copies the builder's list, so later adds to the builder leave
 * sets built earlier untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A fixed set of providers, built once (the generated graphs' sets: ChatModule.ContentBindings'
 * renderers among them).
 */
public final class ProviderSet<T> implements InstanceProvider<List<T>> {
    public static int sizeHint = 0;

    public final List<T> providers;

    private ProviderSet(List<T> providers) {
        // This is a read-only view: add or remove on the returned list throws
        // UnsupportedOperationException.
        this.providers = Collections.unmodifiableList(providers);
    }

    public static <T> Builder<T> builder(int size) {
        return new Builder<>(size);
    }

    @Override
    public List<T> get() {
        return providers;
    }

    public static final class Builder<T> {
        public final List<T> providers;

        public Builder(int size) {
            // size only presizes the list; further adds still grow it.
            providers = new ArrayList<>(size);
        }

        public void add(T provider) {
            providers.add(provider);
        }

        public ProviderSet<T> build() {
            return new ProviderSet<>(new ArrayList<>(providers));
        }
    }
}
