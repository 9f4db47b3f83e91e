package unnamed;

/**
 * The bind calls of a compiled SQLite statement that the insertion adapters make.
 */
public interface SupportSQLiteStatement {
    void bindNull(int index);

    void bindString(int index, String value);

    void bindLong(int index, long value);
}
