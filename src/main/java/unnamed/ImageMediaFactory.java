package unnamed;

/** One of the chat session graph's (ChatModule) factories; built from the providers and the case number its lines give. */
public final class ImageMediaFactory extends NumberedFactory {

    public ImageMediaFactory(Object... dependencies) {
        super(dependencies);
    }
}
