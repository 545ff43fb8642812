package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class ClearSearchQueriesCallable implements Callable
{
    public final SearchQueryDaoImpl dao;

    public ClearSearchQueriesCallable(SearchQueryDaoImpl dao)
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
            // Unlike the other clear callables, this one returns the value from _stmt.executeUpdateDelete() to the
            // caller instead of Unit.INSTANCE.
            final Integer _result = _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return _result;
        }
        finally
        {
            dao.database.endTransaction();
            dao.clearStatement.release(_stmt);
        }
    }
}
