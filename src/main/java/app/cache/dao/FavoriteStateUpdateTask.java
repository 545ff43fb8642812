/*
 * Runs the DAO's shared updateWishlistTitle statement with three string parameters bound in the
 * order name, state name, key, inside a transaction, and returns Unit. Each null value, including
 * a null result from the state conversion, is bound as SQL NULL. On failure the transaction ends
 * unmarked and the statement is released before the error is rethrown. On success the same two
 * steps follow the success mark.
 */
package app.cache.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.wishlist.entity.converter.EntityConvertersKt;
import kotlin.Unit;
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState;

public class FavoriteStateUpdateTask implements Callable {
    public final WishlistDaoImpl dao;
    public final String key;
    public final String name;
    public final CachedEntityState state;

    @Override
    public Object call() {
        SupportSQLiteStatement acquire = this.dao.updateWishlistTitle.acquire();
        String name = this.name;
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        String stateName = EntityConvertersKt.toStateName(this.state);
        if (stateName == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, stateName);
        }
        String key = this.key;
        if (key == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, key);
        }
        // All three slots are bound before the transaction begins, so the transaction wraps only
        // the execute step.
        this.dao.__db.beginTransaction();
        Unit result;
        try {
            acquire.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            this.dao.__db.endTransaction();
            this.dao.updateWishlistTitle.release(acquire);
            throw e;
        }
        this.dao.__db.endTransaction();
        this.dao.updateWishlistTitle.release(acquire);
        return result;
    }

    /**
     * Constructor order (name, state, key) matches binding positions 1, 2 and 3.
     */
    public FavoriteStateUpdateTask(WishlistDaoImpl dao, String name, CachedEntityState state, String key) {
        this.dao = dao;
        this.name = name;
        this.state = state;
        this.key = key;
    }
}
