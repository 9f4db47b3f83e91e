package unnamed;

/** One of the chat session graph's factories; case 15 (ChatModule's messageAck) gives the SDK's push registrar. */
public final class MessageAckFactory extends NumberedFactory {

    public MessageAckFactory(Object... dependencies) {
        super(dependencies);
    }

    @Override
    public PushRegistrar get() {
        return caseNumber() == 15 ? new PushRegistrar() : null;
    }
}
