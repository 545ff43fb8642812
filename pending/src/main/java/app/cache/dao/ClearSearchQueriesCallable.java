package app.cache.dao;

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
        final d1.y.a.f.f _stmt = dao.clearStatement.a();
        dao.database.c();
        try
        {
            // Unlike the other clear callables, this one returns the value from _stmt.a() to the
            // caller instead of i1.m.a.
            final Integer _result = _stmt.a();
            dao.database.l();
            return _result;
        }
        finally
        {
            dao.database.g();
            dao.clearStatement.c(_stmt);
        }
    }
}
