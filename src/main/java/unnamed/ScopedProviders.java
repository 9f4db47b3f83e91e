package unnamed;

/** Scoping for the chat session graph's providers (ChatModule): a scoped provider makes its value once. */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static <T> InstanceProvider<T> self(InstanceProvider<T> provider) {
        return new InstanceProvider<T>() {
            private boolean made;
            private T value;

            @Override
            public synchronized T get() {
                if (!made) {
                    value = provider.get();
                    made = true;
                }
                return value;
            }
        };
    }
}
