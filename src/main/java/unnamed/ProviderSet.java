package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A fixed set of providers, built once.
 */
public final class ProviderSet {
    public final List providers;

    private ProviderSet(List providers) {
        this.providers = Collections.unmodifiableList(providers);
    }

    public static Builder builder(int size) {
        return new Builder(size);
    }

    public static final class Builder {
        public final List providers;

        private Builder(int size) {
            providers = new ArrayList<>(size);
        }

        public ProviderSet build() {
            return new ProviderSet(new ArrayList<>(providers));
        }
    }
}
