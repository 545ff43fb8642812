/*
 * Writes one wishlist product entity through the DAO's insertion adapter inside a transaction and
 * returns Unit.
 */
package app.cache.dao;

import app.wishlist.entity.WishListProductEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class FavoriteInsertTask implements Callable {
    public final WishlistDaoImpl dao;
    public final WishListProductEntity favorite;

    @Override
    public Object call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__wishlistProductReplaceAdapter.insert(this.favorite);
            // The success mark comes only after insert returns; if insert throws, finally ends the
            // transaction unmarked and nothing is committed.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

    public FavoriteInsertTask(WishlistDaoImpl dao, WishListProductEntity favorite) {
        this.dao = dao;
        this.favorite = favorite;
    }
}
