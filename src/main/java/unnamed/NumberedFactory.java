package unnamed;

/**
 * The chat session graph's (ChatModule) factories: each keeps the providers and modules it is built
 * from, the last argument being its case number. No file says what most cases give: those give null.
 */
public abstract class NumberedFactory implements InstanceProvider<Object> {
    protected final Object[] dependencies;

    protected NumberedFactory(Object... dependencies) {
        this.dependencies = dependencies;
    }

    /** The trailing case number, or -1 where the lines give none. */
    protected int caseNumber() {
        int last = dependencies.length - 1;
        return last >= 0 && dependencies[last] instanceof Integer ? (Integer) dependencies[last] : -1;
    }

    @Override
    public Object get() {
        return null;
    }
}
