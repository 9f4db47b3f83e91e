/*
 * Lets Room insertion adapters bind rows through the app's own statement interface. Room's bind is
 * final here and forwards each null, string and long call to Room's statement through an anonymous
 * wrapper.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Room's insertion adapter, whose rows are bound through the app's {@link SupportSQLiteStatement}.
 */
public abstract class InsertionAdapter<T> extends EntityInsertionAdapter<T> {

    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T value);

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T value) {
        bind(new SupportSQLiteStatement() {
            @Override
            public void bindNull(int index) {
                statement.bindNull(index);
            }

            @Override
            public void bindString(int index, String text) {
                statement.bindString(index, text);
            }

            @Override
            public void bindLong(int index, long number) {
                statement.bindLong(index, number);
            }
        }, value);
    }
}
