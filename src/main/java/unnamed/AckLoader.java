package unnamed;

/** A renderer's loader in the chat session graph (ChatModule.ContentBindings); shared, one instance. */
public final class AckLoader {
    public static final class Holder {
        public static final AckLoader INSTANCE = new AckLoader();
    }
}
