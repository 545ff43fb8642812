package app.cache.dao;

import java.util.concurrent.Callable;

public class ClearCartCallable implements Callable
{
    public final CartDaoImpl dao;

    public ClearCartCallable(CartDaoImpl dao)
    {
        this.dao = dao;
    }

    @Override
    public Object call()
    {
        // The statement is taken before c() and handed back in finally after g(), even on failure.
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
