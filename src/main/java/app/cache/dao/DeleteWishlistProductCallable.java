/*
 * Deletes the wishlist product row with a given entry id, as a callable that the DAO's deleteById
 * passes to Room's transaction executor.
 */
package app.cache.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public class DeleteWishlistProductCallable implements Callable<Unit> {
    public final long id;
    public final WishlistDaoImpl dao;

    public DeleteWishlistProductCallable(final WishlistDaoImpl dao, final long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Unit call() {
        // The shared statement is acquired first and released only after endTransaction, so a
        // failed execute still gives it back to the DAO.
        SupportSQLiteStatement _stmt = this.dao.deleteProductByEntryId.acquire();
        _stmt.bindLong(1, this.id);
        this.dao.__db.beginTransaction();
        try {
            _stmt.execute();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.deleteProductByEntryId.release(_stmt);
        }
    }
}
