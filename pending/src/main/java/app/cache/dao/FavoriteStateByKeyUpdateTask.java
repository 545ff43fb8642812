package app.cache.dao;

import java.util.concurrent.Callable;

import app.wishlist.entity.converter.EntityConvertersKt;
import kotlin.Unit;
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState;

/**
 * Binds the state name to index 1 and the key to index 2 of updateWishlistStateByTitle. A null in
 * either is bound as NULL.
 */
public class FavoriteStateByKeyUpdateTask implements Callable {
    public final WishlistDaoImpl dao;
    public final String key;
    public final CachedEntityState state;

    @Override
    public Object call() {
        d1.y.a.f.f acquire = this.dao.updateWishlistStateByTitle.a();
        String stateName = EntityConvertersKt.toStateName(this.state);
        if (stateName == null) {
            acquire.g.bindNull(1);
        } else {
            acquire.g.bindString(1, stateName);
        }
        String key = this.key;
        if (key == null) {
            acquire.g.bindNull(2);
        } else {
            acquire.g.bindString(2, key);
        }
        this.dao.db.c();
        Unit result;
        try {
            acquire.a();
            this.dao.db.l();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            this.dao.db.g();
            this.dao.updateWishlistStateByTitle.c(acquire);
            throw e;
        }
        this.dao.db.g();
        d1.w.k updateWishlistStateByTitle = this.dao.updateWishlistStateByTitle;
        // Frees the shared statement when it is the cached one
        if (acquire == updateWishlistStateByTitle.c) {
            updateWishlistStateByTitle.a_5.set(false);
        }
        return result;
    }

    public FavoriteStateByKeyUpdateTask(WishlistDaoImpl dao, CachedEntityState state, String key) {
        this.dao = dao;
        this.state = state;
        this.key = key;
    }
}
