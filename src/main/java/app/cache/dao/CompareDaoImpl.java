/*
 * Implements the compare DAO. The constructor prepares an INSERT OR REPLACE adapter and a shared
 * DELETE for the compare table, and each method wraps its work in a Callable run by
 * CoroutinesRoom. Reads acquire a pooled query and either run it once through execute or wrap it
 * in a flow that runs again whenever the compare table changes. Writes run with the transaction
 * flag set.
 */
package app.cache.dao;

import app.compare.entity.CompareCategoryEntity;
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

import app.compare.entity.CompareItemEntity;

public final class CompareDaoImpl implements CompareDao
{
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CompareItemEntity> insertionAdapter;
    public final SharedSQLiteStatement clearStatement;

    public CompareDaoImpl(RoomDatabase database)
    {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CompareItemEntity>(database)
        {
            @Override
            public String createQuery()
            {
                return "INSERT OR REPLACE INTO `compare` (`productId`,`categoryId`,`categoryName`,`addTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CompareItemEntity value)
            {
                // productId and addTime are primitives and always bound. categoryId and
                // categoryName may be null and are then bound as SQL NULL.
                long _argInt = value.productId;
                stmt.bindLong(1, _argInt);
                if (value.categoryId == null)
                {
                    stmt.bindNull(2);
                }
                else
                {
                    long _argInt_1 = value.categoryId;
                    stmt.bindLong(2, _argInt_1);
                }
                if (value.categoryName == null)
                {
                    stmt.bindNull(3);
                }
                else
                {
                    stmt.bindString(3, value.categoryName);
                }
                long _argInt_2 = value.addTime;
                stmt.bindLong(4, _argInt_2);
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database)
        {
            @Override
            public String createQuery()
            {
                return "DELETE FROM compare";
            }
        };
    }

    @Override
    public Object getCompareItems(Long categoryId, Continuation<? super List<CompareItemEntity>> continuation)
    {
        // With a null argument, categoryId = ? compares to NULL, which is never true. So
        // getCompareItems(null) returns an empty list even when rows with a null categoryId exist.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM compare WHERE categoryId = ?", 1);
        if (categoryId == null)
        {
            _statement.bindNull(1);
        }
        else
        {
            _statement.bindLong(1, categoryId);
        }
        return CoroutinesRoom.execute(database, false, new QueryCompareItemsCallable(this, _statement), continuation);
    }

    @Override
    public Flow<List<CompareCategoryEntity>> observeCompareItems()
    {
        // Rows are grouped by both id and name, so one categoryId stored under two names yields
        // two rows. For example, three products in category 7 and one in category 9 give
        // productNum 3 and 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT categoryId, categoryName, COUNT(productId) AS productNum FROM compare GROUP BY categoryId, categoryName", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"compare"}, new CategorySummaryQuery(this, _statement));
    }

    @Override
    public Flow<CompareItemEntity> observeCompareItem(long productId)
    {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM compare WHERE productId = ?", 1);
        // productId is a primitive long, so no null branch is needed here.
        _statement.bindLong(1, productId);
        return CoroutinesRoom.createFlow(database, false, new String[]{"compare"}, new RecentViewedQuery(this, _statement));
    }

    @Override
    public Object insertCompareItem(CompareItemEntity entity, Continuation<? super Unit> continuation)
    {
        return CoroutinesRoom.execute(database, true, new InsertCompareItemCallable(this, entity), continuation);
    }

    @Override
    public Object clearCompareList(Continuation<? super Unit> continuation)
    {
        return CoroutinesRoom.execute(database, true, new ClearCompareCallable(this), continuation);
    }

    @Override
    public Object deleteCompareByProductId(List<Long> productIds, Continuation<? super Unit> continuation)
    {
        // The whole id list is handed to one callable that runs in a transaction.
        return CoroutinesRoom.execute(database, true, new DeleteCompareByProductIdsTask(this, productIds), continuation);
    }
}
