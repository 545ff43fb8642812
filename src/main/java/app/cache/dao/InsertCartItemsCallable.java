/*
 * Inserts a list of cart rows in a single transaction, so either every row is stored or, if any
 * insert throws, none are.
 */
package app.cache.dao;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertCartItemsCallable implements Callable
{
    public final CartDaoImpl dao;
    /**
     * A raw List passed straight to the adapter's list insert. An empty list commits with no
     * change.
     */
    public final List entities;

    public InsertCartItemsCallable(CartDaoImpl dao, List entities)
    {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public Object call()
    {
        dao.database.beginTransaction();
        try
        {
            dao.insertionAdapter.insert(entities);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally
        {
            dao.database.endTransaction();
        }
    }
}
