package app.cache.dao;

import android.database.Cursor;

import app.compare.entity.CompareItemEntity;

import java.util.concurrent.Callable;

/**
 * Maps at most one row, the first, and returns null when the statement matches nothing. g() runs
 * on the statement only in finalize.
 */
public class RecentViewedQuery implements Callable {
    public final CompareDaoImpl database;
    public final d1.w.i statement;

    @Override
    public void finalize() {
        this.statement.g();
    }

    @Override
    public Object call() {
        CompareItemEntity item = null;
        Long categoryId = null;
        Cursor cursor = d1.w.o.b.a(database.database, this.statement, false, null);
        try {
            int productIdIndex = d1.t.v.K(cursor, "productId");
            int categoryIdIndex = d1.t.v.K(cursor, "categoryId");
            int categoryNameIndex = d1.t.v.K(cursor, "categoryName");
            int addTimeIndex = d1.t.v.K(cursor, "addTime");
            if (cursor.moveToFirst()) {
                long productId = cursor.getLong(productIdIndex);
                // A NULL categoryId stays null rather than being read as a number. A NULL
                // categoryName comes back from getString as null.
                if (!cursor.isNull(categoryIdIndex)) {
                    categoryId = Long.valueOf(cursor.getLong(categoryIdIndex));
                }
                item = new CompareItemEntity(productId, categoryId, cursor.getString(categoryNameIndex), cursor.getLong(addTimeIndex));
            }
            return item;
        } finally {
            cursor.close();
        }
    }

    public RecentViewedQuery(CompareDaoImpl database, d1.w.i statement) {
        this.database = database;
        this.statement = statement;
    }
}
