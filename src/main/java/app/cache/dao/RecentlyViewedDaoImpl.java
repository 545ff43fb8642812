/*
 * Implements the recently viewed DAO on Room. Inserts go through an INSERT OR REPLACE adapter,
 * reads return the newest entries first up to a limit, and a shared delete statement trims the
 * table to the newest N products. Each suspend method wraps its work in a Callable for
 * CoroutinesRoom.execute. Writes pass true for the transaction flag and reads pass false.
 */
package app.cache.dao;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.recent.entity.RecentlyViewedItemEntity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RecentlyViewedDaoImpl implements RecentlyViewedDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RecentlyViewedItemEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public RecentlyViewedDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new RecentlyViewedInsertionAdapter(database);
        new AtomicBoolean(false);
        deleteStatement = new TrimRecentlyViewedStatement(database);
    }

    /**
     * Binds productId and then addTime to match the column order in the INSERT text.
     */
    class RecentlyViewedInsertionAdapter extends EntityInsertionAdapter<RecentlyViewedItemEntity> {
        RecentlyViewedInsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement statement, RecentlyViewedItemEntity recentlyViewedItemEntity) {
            statement.bindLong(1, recentlyViewedItemEntity.productId);
            statement.bindLong(2, recentlyViewedItemEntity.addTime);
        }

        @Override
        public String createQuery() {
            // A row that conflicts on a unique key is replaced rather than raising an error, for
            // example when a stored product is added again with a newer addTime.
            return "INSERT OR REPLACE INTO `recentlyViewed` (`productId`,`addTime`) VALUES (?,?)";
        }
    }

    class TrimRecentlyViewedStatement extends SharedSQLiteStatement {
        TrimRecentlyViewedStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            // Keeps the rows for the ? newest productIds by addTime and deletes the rest. With a
            // limit of 20 and 25 rows, the five oldest go. A limit of 0 empties the subquery, so
            // every row is deleted. In SQLite a negative limit means no limit, so nothing is
            // deleted.
            return "DELETE FROM recentlyViewed WHERE productId NOT IN (SELECT productId FROM recentlyViewed ORDER BY addTime DESC LIMIT ?)";
        }
    }

    @Override
    public Object insertRecentlyViewedItem(RecentlyViewedItemEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertTimedProductCallable(this, entity), continuation);
    }

    @Override
    public Object getRecentlyViewedItems(int limit, Continuation<? super List<RecentlyViewedItemEntity>> continuation) {
        // One argument slot; the limit is bound before the query is handed off, and ordering by
        // addTime DESC puts the newest entry first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recentlyViewed ORDER BY addTime DESC LIMIT ?", 1);
        _statement.bindLong(1, limit);
        return CoroutinesRoom.execute(database, false, new QueryTimedProductsCallable(this, _statement), continuation);
    }

    @Override
    public Object cleanRecentlyViewedItems(int count, Continuation<? super Unit> continuation) {
        // Passes true like the insert, so Room treats the trim as a write run in a transaction
        // context.
        return CoroutinesRoom.execute(database, true, new UpdateCartCountCallable(this, count), continuation);
    }
}
