/*
 * Binds count to the first parameter of RecentlyViewedDaoImpl's shared deleteStatement and
 * executes it in a transaction, returning Unit.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class UpdateCartCountCallable implements Callable
{
    public final RecentlyViewedDaoImpl database;
    public final int count;

    public UpdateCartCountCallable(RecentlyViewedDaoImpl database, int count)
    {
        this.database = database;
        this.count = count;
    }

    @Override
    public Object call()
    {
        // The argument is bound before the transaction opens. The statement is released after
        // endTransaction in finally, even if execution throws.
        final SupportSQLiteStatement _stmt = database.deleteStatement.acquire();
        long _argInt = count;
        _stmt.bindLong(1, _argInt);
        this.database.database.beginTransaction();
        try
        {
            _stmt.executeUpdateDelete();
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally
        {
            this.database.database.endTransaction();
            database.deleteStatement.release(_stmt);
        }
    }
}
