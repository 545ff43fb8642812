package app.cache.dao;

import java.util.concurrent.Callable;

import app.wishlist.entity.converter.EntityConvertersKt;
import kotlin.Unit;
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState;

/**
 * Binds name, state name and key to indices 1 to 3 of updateWishlistTitle, then runs it once. Any
 * null among them is bound as NULL.
 */
public class FavoriteStateUpdateTask implements Callable {
    public final WishlistDaoImpl dao;
    public final String key;
    public final String name;
    public final CachedEntityState state;

    @Override
    public Object call() {
        d1.y.a.f.f acquire = this.dao.updateWishlistTitle.a();
        String name = this.name;
        if (name == null) {
            acquire.g.bindNull(1);
        } else {
            acquire.g.bindString(1, name);
        }
        // A null from toStateName is bound as NULL, the same as a null name or key.
        String stateName = EntityConvertersKt.toStateName(this.state);
        if (stateName == null) {
            acquire.g.bindNull(2);
        } else {
            acquire.g.bindString(2, stateName);
        }
        String key = this.key;
        if (key == null) {
            acquire.g.bindNull(3);
        } else {
            acquire.g.bindString(3, key);
        }
        this.dao.db.c();
        Unit result;
        try {
            acquire.a();
            this.dao.db.l();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            this.dao.db.g();
            this.dao.updateWishlistTitle.c(acquire);
            throw e;
        }
        this.dao.db.g();
        d1.w.k updateWishlistTitle = this.dao.updateWishlistTitle;
        // Frees the shared statement when it is the cached one
        if (acquire == updateWishlistTitle.c) {
            updateWishlistTitle.a_5.set(false);
        }
        return result;
    }

    /**
     * The arguments come in the order name, state, key, which is also the order of the bind
     * indices.
     */
    public FavoriteStateUpdateTask(WishlistDaoImpl dao, String name, CachedEntityState state, String key) {
        this.dao = dao;
        this.name = name;
        this.state = state;
        this.key = key;
    }
}
