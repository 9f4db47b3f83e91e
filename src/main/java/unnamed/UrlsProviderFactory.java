package unnamed;

/** One of the chat session graph's (ChatModule) factories; built from the providers and the case number its lines give. */
public final class UrlsProviderFactory extends NumberedFactory {

    public UrlsProviderFactory(Object... dependencies) {
        super(dependencies);
    }
}
