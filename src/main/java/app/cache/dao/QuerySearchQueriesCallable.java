/*
 * Reads every search query row into a list of SearchQueryEntity each time it runs.
 * SearchQueryDaoImpl.querySearchQueries wraps it in a flow, so the cursor is closed per run while
 * the query waits for finalization.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.search.entity.SearchQueryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class QuerySearchQueriesCallable implements Callable
{
    public final SearchQueryDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QuerySearchQueriesCallable(SearchQueryDaoImpl dao, RoomSQLiteQuery query)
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
            final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
            // One entity per row, in cursor order. An empty table gives an empty list, which the
            // flow emits as is.
            final List<SearchQueryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext())
            {
                final String _item_query;
                _item_query = _cursor.getString(_cursorIndexOfQuery);
                final SearchQueryEntity _item = new SearchQueryEntity(_item_query);
                _result.add(_item);
            }
            return _result;
        }
        finally
        {
            _cursor.close();
        }
    }

    @Override
    public void finalize()
    {
        // query.release() is left to finalization rather than run after each call.
        query.release();
    }
}
