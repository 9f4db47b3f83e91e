package unnamed;

public class ChatSettings {
}
