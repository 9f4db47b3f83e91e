package unnamed;

public class UserSourceFactory {
    public static final class InstanceHolder {
        public static final UserSourceFactory INSTANCE = new UserSourceFactory();
    }
}
