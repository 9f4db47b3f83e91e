package unnamed;

/**
 * A graph that makes its child graph and fills an injection target's fields.
 */
public interface InjectorComponent {
    ChildComponent component();

    void injectMembers(InjectionTarget instance);
}
