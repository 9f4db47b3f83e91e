package unnamed;

/** One of the chat session graph's (ChatModule) factories; built from the providers and the case number its lines give. */
public final class HistoryFactory extends NumberedFactory {

    public static final class Holder {
        public static final HistoryFactory INSTANCE = new HistoryFactory();
    }

    public HistoryFactory(Object... dependencies) {
        super(dependencies);
    }
}
