package unnamed;

/** One of the chat session graph's (ChatModule) factories; built from the providers and the case number its lines give. */
public final class UserNameFactory extends NumberedFactory {

    public UserNameFactory(Object... dependencies) {
        super(dependencies);
    }
}
