package unnamed;

/**
 * Built by AppMembersInjector's screen graph from its dependencies (the last often an index); no
 * file uses its members.
 */
public class SextetFactory {
    public SextetFactory(Object... inputs) {
    }
}
