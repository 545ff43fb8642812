package app.cache.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertCartItemsCallable implements Callable
{
    public final CartDaoImpl dao;
    public final List entities;

    public InsertCartItemsCallable(CartDaoImpl dao, List entities)
    {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public Object call()
    {
        dao.database.c();
        try
        {
            // All entities go through a single e() call inside one c()/g() pair, so l() is reached
            // only if the whole call returned.
            dao.insertionAdapter.e(entities);
            dao.database.l();
            return i1.m.a;
        }
        finally
        {
            dao.database.g();
        }
    }
}
