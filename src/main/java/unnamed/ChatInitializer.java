package unnamed;

public class ChatInitializer {
}
