package app.cache.dao;

import android.database.Cursor;

import app.compare.entity.CompareCategoryEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row into a CompareCategoryEntity. An empty result gives an empty list, never null.
 */
public class CategorySummaryQuery implements Callable {
    public final CompareDaoImpl database;
    public final d1.w.i statement;

    /**
     * g() runs on the statement only here and never in call(), so call() can run more than once on
     * one instance.
     */
    @Override
    public void finalize() {
        this.statement.g();
    }

    @Override
    public Object call() {
        Cursor cursor = d1.w.o.b.a(database.database, this.statement, false, null);
        try {
            int categoryIdIndex = d1.t.v.K(cursor, "categoryId");
            int categoryNameIndex = d1.t.v.K(cursor, "categoryName");
            int productNumIndex = d1.t.v.K(cursor, "productNum");
            ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new CompareCategoryEntity(cursor.getLong(categoryIdIndex), cursor.getString(categoryNameIndex), cursor.getInt(productNumIndex)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    public CategorySummaryQuery(CompareDaoImpl database, d1.w.i statement) {
        this.database = database;
        this.statement = statement;
    }
}
