package unnamed;

public class UserStateConfigFactory {
    public static final class InstanceHolder {
        public static final UserStateConfigFactory INSTANCE = new UserStateConfigFactory();
    }
}
