/*
 * Inserts or replaces one region row through RegionDaoImpl's adapter inside a transaction. The
 * write is committed only when the insert returns normally, and the transaction is ended in
 * finally.
 */
package app.cache.dao;

import kotlin.Unit;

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
        dao.database.beginTransaction();
        try
        {
            dao.insertionAdapter.insert(entity);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally
        {
            dao.database.endTransaction();
        }
    }
}
