package unnamed;

/**
 * datatransport's event database, with the functions run over its queries.
 */
public final class Database {
    private Database() {
    }

    public interface Loader extends ValueMapper.Function {
    }
}
