/*
 * Empties the user table by running the DAO's shared delete statement inside a transaction, and
 * returns the number of deleted rows as an Integer.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class DeleteAllUsersTask implements Callable {
    public final UserDaoImpl dao;

    @Override
    public Object call() {
        SupportSQLiteStatement acquire = this.dao.deleteStatement.acquire();
        this.dao.database.beginTransaction();
        Integer valueOf;
        try {
            valueOf = Integer.valueOf(acquire.executeUpdateDelete());
            this.dao.database.setTransactionSuccessful();
        } catch (Throwable e) {
            this.dao.database.endTransaction();
            this.dao.deleteStatement.release(acquire);
            throw e;
        }
        this.dao.database.endTransaction();
        this.dao.deleteStatement.release(acquire);
        return valueOf;
    }

    public DeleteAllUsersTask(UserDaoImpl dao) {
        this.dao = dao;
    }
}
