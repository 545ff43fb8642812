package app.cache.dao;

import app.region.entity.RegionEntity;

import java.util.concurrent.Callable;

public class InsertRegionCallable implements Callable
{
    public final RegionDaoImpl dao;
    public final RegionEntity entity;

    public InsertRegionCallable(RegionDaoImpl dao, RegionEntity entity)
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
            // l() is skipped when the insert throws, but g() in finally still runs.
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
