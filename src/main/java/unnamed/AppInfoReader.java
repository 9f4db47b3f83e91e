package unnamed;

/**
 * A value AppMembersInjector's screen graph hands on; no file uses its members.
 */
public interface AppInfoReader {
}
