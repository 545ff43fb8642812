/*
 * Inserts one recently viewed item in a transaction through the insertion adapter of the
 * RecentlyViewedDaoImpl held in the field named database. The RoomDatabase is that DAO's own
 * database field, hence this.database.database.
 */
package app.cache.dao;

import kotlin.Unit;

import app.recent.entity.RecentlyViewedItemEntity;

import java.util.concurrent.Callable;

public class InsertTimedProductCallable implements Callable
{
    public final RecentlyViewedDaoImpl database;
    public final RecentlyViewedItemEntity timedProduct;

    public InsertTimedProductCallable(RecentlyViewedDaoImpl database, RecentlyViewedItemEntity timedProduct)
    {
        this.database = database;
        this.timedProduct = timedProduct;
    }

    @Override
    public Object call()
    {
        this.database.database.beginTransaction();
        try
        {
            this.database.insertionAdapter.insert(timedProduct);
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally
        {
            this.database.database.endTransaction();
        }
    }
}
