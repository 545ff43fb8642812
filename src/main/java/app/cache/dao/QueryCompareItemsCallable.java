/*
 * Runs a compare-table select once and turns each cursor row into a CompareItemEntity for
 * CompareDaoImpl.getCompareItems.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.compare.entity.CompareItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Lists compare items in cursor order. query.release() runs in finally after each call, once the cursor
 * has closed.
 */
public class QueryCompareItemsCallable implements Callable
{
    public final CompareDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryCompareItemsCallable(CompareDaoImpl dao, RoomSQLiteQuery query)
    {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call()
    {
        final Cursor _cursor = DBUtil.query(this.dao.database, query, false, null);
        try
        {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // instead of reading the wrong column.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            // The list is presized to the row count. An empty result gives an empty list, never
            // null.
            final List<CompareItemEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext())
            {
                // productId and addTime are read as primitive longs with no null check.
                final long _item_productId = _cursor.getLong(_cursorIndexOfProductId);
                final Long _tmpCategoryId;
                // This null check keeps a NULL categoryId as a null Long, because getLong alone
                // cannot tell NULL from a stored number. getCompareItems binds categoryId = ?,
                // which never matches NULL, so through that method this branch can only be reached
                // by some other query.
                if (_cursor.isNull(_cursorIndexOfCategoryId))
                {
                    _tmpCategoryId = null;
                }
                else
                {
                    _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                }
                final String _item_categoryName;
                _item_categoryName = _cursor.getString(_cursorIndexOfCategoryName);
                final long _item_addTime = _cursor.getLong(_cursorIndexOfAddTime);
                final CompareItemEntity _item = new CompareItemEntity(_item_productId,_tmpCategoryId,_item_categoryName,_item_addTime);
                _result.add(_item);
            }
            return _result;
        }
        finally
        {
            _cursor.close();
            query.release();
        }
    }
}
