package unnamed;

/** One of the chat session graph's (ChatModule) factories; built from the providers and the case number its lines give. */
public final class ContentMapFactory extends NumberedFactory {

    public static final class Holder {
        public static final ContentMapFactory INSTANCE = new ContentMapFactory();
    }

    public ContentMapFactory(Object... dependencies) {
        super(dependencies);
    }
}
