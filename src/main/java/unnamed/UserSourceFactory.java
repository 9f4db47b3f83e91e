package unnamed;

/** One of the chat session graph's (ChatModule) factories; built from the providers and the case number its lines give. */
public final class UserSourceFactory extends NumberedFactory {

    public static final class InstanceHolder {
        public static final UserSourceFactory INSTANCE = Holder.INSTANCE;
    }

    public static final class Holder {
        public static final UserSourceFactory INSTANCE = new UserSourceFactory();
    }

    public UserSourceFactory(Object... dependencies) {
        super(dependencies);
    }
}
