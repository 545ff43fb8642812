/*
 * Reads one integer from the first column of the first row each time it is called. The cursor is
 * closed after every run, but the query is released only on finalization, so a flow can run it
 * again.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class QueryCartCountCallable implements Callable
{
    public final CartDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryCartCountCallable(CartDaoImpl dao, RoomSQLiteQuery query)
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
            final Integer _result;
            // No row gives null, and so does a NULL column. With CartDaoImpl's IFNULL sum query
            // there is exactly one non-null row, so an empty cart yields 0.
            if (_cursor.moveToFirst())
            {
                final Integer _tmp;
                if (_cursor.isNull(0))
                {
                    _tmp = null;
                }
                else
                {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            }
            else
            {
                _result = null;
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
        query.release();
    }
}
