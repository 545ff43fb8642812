/*
 * Stores one compare item through CompareDaoImpl's INSERT OR REPLACE adapter. The transaction
 * around it commits only when the insert completes, and finally ends it on every path.
 */
package app.cache.dao;

import kotlin.Unit;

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
