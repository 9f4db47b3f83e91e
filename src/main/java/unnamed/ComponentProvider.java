package unnamed;

/**
 * Gives a T on each call: what the generated-style factories hold, over both the app's Provider
 * and ObjectProvider.
 */
public interface ComponentProvider<T> {
    T get();
}
