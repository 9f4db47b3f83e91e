package unnamed;

/** A renderer's loader in the chat session graph (ChatModule.ContentBindings); shared, one instance. */
public final class PhotoLoader {
    public static final class Holder {
        public static final PhotoLoader INSTANCE = new PhotoLoader();
    }
}
