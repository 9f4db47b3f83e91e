package unnamed;

/** One of the chat session graph's factories; case 18 (ChatModule's imageAny) gives the SDK's MetricsChatSdkDelegate. */
public final class StatusFactory extends NumberedFactory {

    public StatusFactory(Object... dependencies) {
        super(dependencies);
    }

    @Override
    public Object get() {
        return caseNumber() == 18 ? new MetricsChatSdkDelegate() : null;
    }
}
