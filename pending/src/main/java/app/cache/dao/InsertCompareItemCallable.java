package app.cache.dao;

import app.compare.entity.CompareItemEntity;

import java.util.concurrent.Callable;

public class InsertCompareItemCallable implements Callable
{
    public final CompareDaoImpl dao;
    public final CompareItemEntity entity;

    public InsertCompareItemCallable(CompareDaoImpl dao, CompareItemEntity entity)
    {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call()
    {
        dao.database.c();
        try
        {
            // l() is reached only if the insert returned, and g() in finally runs either way.
            dao.insertionAdapter.f(entity);
            dao.database.l();
            return i1.m.a;
        }
        finally
        {
            dao.database.g();
        }
    }
}
