/*
 * Reads productId and addTime from each row of its query into RecentlyViewedItemEntity objects and
 * returns them in cursor order. The cursor is closed and the query released in finally, so each
 * instance serves one run.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.recent.entity.RecentlyViewedItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class QueryTimedProductsCallable implements Callable
{

    /**
     * Holds the RecentlyViewedDaoImpl, whose own database field supplies the RoomDatabase queried
     * in call().
     */
    public final RecentlyViewedDaoImpl database;
    public final RoomSQLiteQuery query;

    public QueryTimedProductsCallable(RecentlyViewedDaoImpl database, RoomSQLiteQuery query)
    {
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call()
    {
        final Cursor _cursor = DBUtil.query(this.database.database, query, false, null);
        try
        {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            // The list is presized to the row count. No rows give an empty list, and both columns
            // are read as primitive longs.
            final List<RecentlyViewedItemEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext())
            {
                final long _item_productId = _cursor.getLong(_cursorIndexOfProductId);
                final long _item_addTime = _cursor.getLong(_cursorIndexOfAddTime);
                RecentlyViewedItemEntity recentlyViewedItemEntity = new RecentlyViewedItemEntity(_item_productId, _item_addTime);
                _result.add(recentlyViewedItemEntity);
            }
            return _result;
        }
        finally
        {
            _cursor.close();
            // query.release() follows the cursor close on every exit, including when reading throws.
            query.release();
        }
    }
}
