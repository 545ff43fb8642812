package app.cache.dao;

import app.recent.entity.RecentlyViewedItemEntity;

import java.util.concurrent.Callable;

/**
 * Writes one recently viewed item through the database's recently viewed insertion adapter.
 */
public class InsertTimedProductCallable implements Callable
{
    public final AppDatabase database;
    public final RecentlyViewedItemEntity timedProduct;

    public InsertTimedProductCallable(AppDatabase database, RecentlyViewedItemEntity timedProduct)
    {
        this.database = database;
        this.timedProduct = timedProduct;
    }

    @Override
    public Object call()
    {
        this.database.database.c();
        try
        {
            // g() sits in finally, so it runs whether or not the insert throws. l() is reached
            // only when the insert returned normally.
            this.database.recentlyViewedInsertionAdapter.f(timedProduct);
            this.database.database.l();
            return i1.m.a;
        }
        finally
        {
            this.database.database.g();
        }
    }
}
