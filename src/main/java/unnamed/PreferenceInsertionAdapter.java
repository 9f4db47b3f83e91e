package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Insertion adapter for {@link Preference}.
 *
 */
public final class PreferenceInsertionAdapter extends InsertionAdapter<Preference> {

    /**
     * Creates an InsertionAdapter that can insert the entity type in the table specific to this
     * Dao.
     *
     * @param database The database instance which holds the database connection
     */
    public PreferenceInsertionAdapter(WorkDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that clashes on a unique constraint is replaced rather than
        // failing the insert.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Preference value) {
        // Bind indices are 1-based and follow the column order in createQuery. Null fields become
        // SQL NULL.
        final String _tmpKey = value.key;
        if (_tmpKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, _tmpKey);
        }
        final Long _tmpLongValue = value.longValue;
        if (_tmpLongValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, _tmpLongValue);
        }
    }
}
