/*
 * Empties the cart table inside a transaction using the DAO's shared clear statement and returns
 * Unit to the suspend caller.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class ClearCartCallable implements Callable
{
    public final CartDaoImpl dao;

    public ClearCartCallable(CartDaoImpl dao)
    {
        this.dao = dao;
    }

    @Override
    public Object call()
    {
        // The statement is acquired before the transaction starts. It is released after
        // endTransaction in finally, so it goes back to the DAO even when the delete throws.
        final SupportSQLiteStatement _stmt = dao.clearStatement.acquire();
        dao.database.beginTransaction();
        try
        {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally
        {
            dao.database.endTransaction();
            dao.clearStatement.release(_stmt);
        }
    }
}
