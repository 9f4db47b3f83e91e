package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A set of the chat session graph's providers (ChatModule.ContentBindings' renderers). */
public final class ProviderSet<T> implements InstanceProvider<List<T>> {
    public static int sizeHint = 0;

    private final List<T> providers;

    private ProviderSet(List<T> providers) {
        this.providers = Collections.unmodifiableList(providers);
    }

    @Override
    public List<T> get() {
        return providers;
    }

    public static final class Builder<T> {
        private final List<T> providers;

        public Builder(int capacity) {
            providers = new ArrayList<>(capacity);
        }

        public void add(T provider) {
            providers.add(provider);
        }

        public ProviderSet<T> build() {
            return new ProviderSet<>(providers);
        }
    }
}
