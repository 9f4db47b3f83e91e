package unnamed;

/**
 * Built by the screen graphs (AppMembersInjector, ServiceProvider) from its dependencies; no file
 * uses its members.
 */
public class SingleDependencyFactory {
    public SingleDependencyFactory(Object... inputs) {
    }
}
