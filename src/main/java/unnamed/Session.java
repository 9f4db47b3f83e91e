/*
 * Holds five dependencies handed in at construction and fixed after that as final fields: two
 * elements, a storage, a dispatcher and a provider for it.
 */
package unnamed;

/**
 * What SwitchingProvider's other branch builds; the dispatcher's provider is kept unresolved.
 */
public final class Session {

    public final Element element;

    public final Element secondElement;

    public final Storage storage;

    public final Dispatcher dispatcher;

    public final ComponentProvider dispatcherProvider;

    /**
     * Stores each argument exactly as passed; no argument is checked for null.
     */
    public Session(Element element, Element secondElement, Storage storage, Dispatcher dispatcher,
                   ComponentProvider dispatcherProvider) {
        this.element = element;
        this.secondElement = secondElement;
        this.storage = storage;
        this.dispatcher = dispatcher;
        this.dispatcherProvider = dispatcherProvider;
    }
}
