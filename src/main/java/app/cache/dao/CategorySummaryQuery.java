/*
 * Runs a prepared Room query and turns each result row into a CompareCategoryEntity built from its
 * categoryId, categoryName and productNum columns, returning them as a list in cursor order. The
 * query object comes in ready to run. It is not released after a call, only in finalize when this
 * task is garbage-collected.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.compare.entity.CompareCategoryEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class CategorySummaryQuery implements Callable {
    public final CompareDaoImpl database;
    public final RoomSQLiteQuery statement;

    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(database.database, this.statement, false, null);
        try {
            // Each lookup throws if the result lacks that column name, so a schema mismatch fails
            // before any row is read.
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int productNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productNum");
            // The list is sized to the row count up front; an empty result gives an empty list,
            // not null.
            ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new CompareCategoryEntity(cursor.getLong(categoryIdIndex), cursor.getString(categoryNameIndex), cursor.getInt(productNumIndex)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    public CategorySummaryQuery(CompareDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }
}
