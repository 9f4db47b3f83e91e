package unnamed;

public class ChatSettings {
    /** The rating part of the settings; null while the server sent none. */
    public ChatRateSettings rateSettings;
}
