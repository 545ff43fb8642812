package app.cache.dao;

import android.database.Cursor;

import app.search.entity.SearchQueryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Lists all stored search queries in cursor order. An empty table yields an empty list.
 */
public class QuerySearchQueriesCallable implements Callable
{
    public final SearchQueryDaoImpl dao;
    public final d1.w.i query;

    public QuerySearchQueriesCallable(SearchQueryDaoImpl dao, d1.w.i query)
    {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call()
    {
        final Cursor _cursor = d1.w.o.b.a(this.dao.database, query, false, null);
        try
        {
            final int _cursorIndexOfQuery = d1.t.v.K(_cursor, "query");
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
        // query.g() is left to finalization rather than run after each call.
        query.g();
    }
}
