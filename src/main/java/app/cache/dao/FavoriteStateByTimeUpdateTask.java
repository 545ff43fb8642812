/*
 * Binds a converted state name and a timestamp to the DAO's shared updateProductStateByEntryId
 * statement and runs it in a transaction, returning Unit. Cleanup sits in one finally block: the
 * transaction ends first, then the statement is released, on success and failure alike.
 */
package app.cache.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.wishlist.entity.converter.EntityConvertersKt;
import kotlin.Unit;
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState;

public class FavoriteStateByTimeUpdateTask implements Callable {
    public final WishlistDaoImpl dao;
    public final CachedEntityState state;
    public final long timestamp;

    @Override
    public Object call() {
        SupportSQLiteStatement acquire = this.dao.updateProductStateByEntryId.acquire();
        String stateName = EntityConvertersKt.toStateName(this.state);
        if (stateName == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, stateName);
        }
        // The timestamp is a primitive long, so this slot has no NULL branch.
        acquire.bindLong(2, this.timestamp);
        this.dao.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ending the transaction before releasing keeps the statement in use until the write
            // is finished.
            this.dao.__db.endTransaction();
            this.dao.updateProductStateByEntryId.release(acquire);
        }
    }

    public FavoriteStateByTimeUpdateTask(WishlistDaoImpl dao, CachedEntityState state, long timestamp) {
        this.dao = dao;
        this.state = state;
        this.timestamp = timestamp;
    }
}
