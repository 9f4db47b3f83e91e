package unnamed;

/**
 * One of the single instances AppMembersInjector's screen graph shares; no file uses its members.
 */
public class PlaylistDefaults {
    public static final class Holder {
        public static final PlaylistDefaults INSTANCE = new PlaylistDefaults();
    }
}
