package app.cache.dao;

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
        // The statement is taken before c() and handed back after g() in finally, even on failure.
        final d1.y.a.f.f _stmt = dao.clearStatement.a();
        dao.database.c();
        try
        {
            _stmt.a();
            dao.database.l();
            return i1.m.a;
        }
        finally
        {
            dao.database.g();
            dao.clearStatement.c(_stmt);
        }
    }
}
