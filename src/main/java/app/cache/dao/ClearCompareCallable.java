/*
 * Deletes every row of the compare table in one transaction through CompareDaoImpl's shared clear
 * statement and yields Unit.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class ClearCompareCallable implements Callable
{
    public final CompareDaoImpl dao;

    public ClearCompareCallable(CompareDaoImpl dao)
    {
        this.dao = dao;
    }

    @Override
    public Object call()
    {
        final SupportSQLiteStatement _stmt = dao.clearStatement.acquire();
        dao.database.beginTransaction();
        try
        {
            _stmt.executeUpdateDelete();
            // This is reached only when the delete did not throw. Otherwise endTransaction rolls
            // back and the exception propagates.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally
        {
            dao.database.endTransaction();
            dao.clearStatement.release(_stmt);
        }
    }
}
