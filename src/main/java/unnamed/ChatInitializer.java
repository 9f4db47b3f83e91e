package unnamed;

/**
 * Placeholder for the first commit's ChatInitializer.kt, which the chat helper brings in from pending/: the
 * DI graphs only name the class. Delete this file when ChatInitializer.kt is in the build.
 */
public class ChatInitializer {
}
