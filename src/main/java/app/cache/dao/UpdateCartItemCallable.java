/*
 * Applies CartDaoImpl's UPDATE OR ABORT to one entity inside a transaction. A constraint failure
 * throws and skips setTransactionSuccessful, and finally rolls the transaction back.
 */
package app.cache.dao;

import kotlin.Unit;

import app.cart.entity.CartEntity;

import java.util.concurrent.Callable;

public class UpdateCartItemCallable implements Callable
{
    public final CartDaoImpl dao;
    public final CartEntity entity;

    public UpdateCartItemCallable(CartDaoImpl dao, CartEntity entity)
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
            dao.updateAdapter.handle(entity);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally
        {
            dao.database.endTransaction();
        }
    }
}
