/*
 * Inserts or replaces one cart row through CartDaoImpl's insertion adapter inside a transaction.
 * It commits only if the insert returns without throwing, and finally ends the transaction either
 * way.
 */
package app.cache.dao;

import kotlin.Unit;

import app.cart.entity.CartEntity;

import java.util.concurrent.Callable;

public class InsertCartItemCallable implements Callable
{
    public final CartDaoImpl dao;
    public final CartEntity entity;

    public InsertCartItemCallable(CartDaoImpl dao, CartEntity entity)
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
