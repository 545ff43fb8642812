package app.cache.dao;

import java.util.concurrent.Callable;

import app.wishlist.entity.converter.EntityConvertersKt;
import kotlin.Unit;
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState;

/**
 * Binds the state name at index 1 and the timestamp at index 2 of updateProductStateByEntryId. A
 * null state name is bound as NULL.
 */
public class FavoriteStateByTimeUpdateTask implements Callable {
    public final WishlistDaoImpl dao;
    public final CachedEntityState state;
    public final long timestamp;

    @Override
    public Object call() {
        d1.y.a.f.f acquire = this.dao.updateProductStateByEntryId.a();
        String stateName = EntityConvertersKt.toStateName(this.state);
        if (stateName == null) {
            acquire.g.bindNull(1);
        } else {
            acquire.g.bindString(1, stateName);
        }
        acquire.g.bindLong(2, this.timestamp);
        this.dao.db.c();
        try {
            acquire.a();
            this.dao.db.l();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.g();
            d1.w.k updateProductStateByEntryId = this.dao.updateProductStateByEntryId;
            // Frees the shared statement when it is the cached one
            if (acquire == updateProductStateByEntryId.c) {
                updateProductStateByEntryId.a_5.set(false);
            }
        }
    }

    public FavoriteStateByTimeUpdateTask(WishlistDaoImpl dao, CachedEntityState state, long timestamp) {
        this.dao = dao;
        this.state = state;
        this.timestamp = timestamp;
    }
}
