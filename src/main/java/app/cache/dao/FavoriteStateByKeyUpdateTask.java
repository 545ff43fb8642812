/*
 * Runs the DAO's shared updateWishlistStateByTitle statement with the converted state name in the
 * first placeholder and the key in the second, inside its own transaction, and returns Unit. The
 * statement is released on both the success and the failure path, so it can be acquired again by
 * later calls.
 */
package app.cache.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.wishlist.entity.converter.EntityConvertersKt;
import kotlin.Unit;
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState;

public class FavoriteStateByKeyUpdateTask implements Callable {
    public final WishlistDaoImpl dao;
    public final String key;
    public final CachedEntityState state;

    @Override
    public Object call() {
        SupportSQLiteStatement acquire = this.dao.updateWishlistStateByTitle.acquire();
        // A null conversion result is bound as SQL NULL instead of being passed to bindString.
        String stateName = EntityConvertersKt.toStateName(this.state);
        if (stateName == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, stateName);
        }
        String key = this.key;
        if (key == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, key);
        }
        // Both placeholders are bound before the transaction begins, so the transaction covers
        // only the execute step.
        this.dao.__db.beginTransaction();
        Unit result;
        try {
            acquire.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            this.dao.__db.endTransaction();
            this.dao.updateWishlistStateByTitle.release(acquire);
            throw e;
        }
        this.dao.__db.endTransaction();
        this.dao.updateWishlistStateByTitle.release(acquire);
        return result;
    }

    /**
     * The constructor takes state before key, while the binding order is state in slot 1 and key
     * in slot 2.
     */
    public FavoriteStateByKeyUpdateTask(WishlistDaoImpl dao, CachedEntityState state, String key) {
        this.dao = dao;
        this.state = state;
        this.key = key;
    }
}
