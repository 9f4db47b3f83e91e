package unnamed;

/** One of the chat session graph's modules (ChatModule's constructor arguments); the factories keep it. */
public final class ContentModule {
}
