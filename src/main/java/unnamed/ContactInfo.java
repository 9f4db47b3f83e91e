package unnamed;

/**
 * An agent's or client's contact details as the chat shows them.
 */
public final class ContactInfo {
    public final String name;

    public ContactInfo(String name) {
        this.name = name;
    }
}
