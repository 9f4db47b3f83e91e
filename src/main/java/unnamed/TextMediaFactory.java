package unnamed;

/** One of the chat session graph's (ChatModule) factories; built from the providers and the case number its lines give. */
public final class TextMediaFactory extends NumberedFactory {

    public TextMediaFactory(Object... dependencies) {
        super(dependencies);
    }
}
