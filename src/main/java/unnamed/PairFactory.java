package unnamed;

/** One of the chat session graph's (ChatModule) factories; built from the providers and the case number its lines give. */
public final class PairFactory extends NumberedFactory {

    public PairFactory(Object... dependencies) {
        super(dependencies);
    }
}
