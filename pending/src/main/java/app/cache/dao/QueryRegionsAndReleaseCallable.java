package app.cache.dao;

import android.database.Cursor;

import app.region.entity.RegionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Does the same mapping as QueryRegionsCallable, but query.g() runs in finally, so it has already
 * run once any call() returns or throws.
 */
public class QueryRegionsAndReleaseCallable implements Callable
{
    public final RegionDaoImpl dao;
    public final d1.w.i query;

    public QueryRegionsAndReleaseCallable(RegionDaoImpl dao, d1.w.i query)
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
            final int _cursorIndexOfId = d1.t.v.K(_cursor, "id");
            final int _cursorIndexOfHighlight = d1.t.v.K(_cursor, "highlight");
            final int _cursorIndexOfRegionId = d1.t.v.K(_cursor, "regionId");
            final int _cursorIndexOfRegionName = d1.t.v.K(_cursor, "regionName");
            final int _cursorIndexOfTimeZone = d1.t.v.K(_cursor, "timeZone");
            final int _cursorIndexOfObjectId = d1.t.v.K(_cursor, "objectId");
            final int _cursorIndexOfCityName = d1.t.v.K(_cursor, "cityName");
            final int _cursorIndexOfCityId = d1.t.v.K(_cursor, "cityId");
            // Presized to the row count. Rows are appended in cursor order, and no rows give an
            // empty list.
            final List<RegionEntity> _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext())
            {
                final long _item_id;
                _item_id = _cursor.getLong(_cursorIndexOfId);
                final boolean _item_highlight;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHighlight);
                // A nonzero highlight reads as true, the inverse of the 1 or 0 write in
                // RegionDaoImpl.
                _item_highlight = _tmp != 0;
                final long _item_regionId;
                _item_regionId = _cursor.getLong(_cursorIndexOfRegionId);
                final String _item_regionName;
                _item_regionName = _cursor.getString(_cursorIndexOfRegionName);
                final String _item_timeZone;
                _item_timeZone = _cursor.getString(_cursorIndexOfTimeZone);
                final String _item_objectId;
                _item_objectId = _cursor.getString(_cursorIndexOfObjectId);
                final String _item_cityName;
                _item_cityName = _cursor.getString(_cursorIndexOfCityName);
                final int _item_cityId;
                _item_cityId = _cursor.getInt(_cursorIndexOfCityId);
                final RegionEntity _item = new RegionEntity(_item_id,_item_highlight,_item_regionId,_item_regionName,_item_timeZone,_item_objectId,_item_cityName,_item_cityId);
                _result.add(_item);
            }
            return _result;
        }
        finally
        {
            _cursor.close();
            // The cursor is closed first and query.g() runs second, on every exit path.
            query.g();
        }
    }
}
