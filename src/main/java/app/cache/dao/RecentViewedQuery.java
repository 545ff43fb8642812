/*
 * Reads the first row of a prepared Room query into a CompareItemEntity, mapping productId,
 * categoryId, categoryName and addTime. It returns null when the query yields no rows. The query
 * is not released after a call, only in finalize when this task is garbage-collected.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.compare.entity.CompareItemEntity;

import java.util.concurrent.Callable;

public class RecentViewedQuery implements Callable {
    public final CompareDaoImpl database;
    public final RoomSQLiteQuery statement;

    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public Object call() {
        CompareItemEntity item = null;
        Long categoryId = null;
        Cursor cursor = DBUtil.query(database.database, this.statement, false, null);
        try {
            // Each lookup throws if the named column is missing, before any row is read.
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int addTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addTime");
            // Only the first row is used; any further rows are ignored.
            if (cursor.moveToFirst()) {
                long productId = cursor.getLong(productIdIndex);
                // The NULL check keeps categoryId null for a missing value; reading the column
                // with getLong alone would give 0.
                if (!cursor.isNull(categoryIdIndex)) {
                    categoryId = Long.valueOf(cursor.getLong(categoryIdIndex));
                }
                item = new CompareItemEntity(productId, categoryId, cursor.getString(categoryNameIndex), cursor.getLong(addTimeIndex));
            }
            return item;
        } finally {
            // Closing in finally frees the cursor even when a column lookup throws.
            cursor.close();
        }
    }

    public RecentViewedQuery(CompareDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }
}
