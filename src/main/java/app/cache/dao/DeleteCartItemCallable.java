/*
 * Deletes one cart row by its material number inside a transaction. If the deletion adapter
 * throws, success is never marked and endTransaction rolls back.
 */
package app.cache.dao;

import kotlin.Unit;

import app.cart.entity.CartEntity;

import java.util.concurrent.Callable;

public class DeleteCartItemCallable implements Callable
{
    public final CartDaoImpl dao;
    public final CartEntity entity;

    public DeleteCartItemCallable(CartDaoImpl dao, CartEntity entity)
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
            dao.deletionAdapter.handle(entity);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally
        {
            dao.database.endTransaction();
        }
    }
}
