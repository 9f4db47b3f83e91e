package unnamed;

/** One of the chat session graph's (ChatModule) factories; built from the providers and the case number its lines give. */
public final class ContentHandlerFactory extends NumberedFactory {

    public static final class Holder {
        public static final ContentHandlerFactory INSTANCE = new ContentHandlerFactory();
    }

    public ContentHandlerFactory(Object... dependencies) {
        super(dependencies);
    }
}
