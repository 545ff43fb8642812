/*
 * Maps each row of the region table to a RegionEntity for the one-shot RegionDaoImpl.getRegions
 * call and returns the list in cursor order.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.region.entity.RegionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Does the same mapping as QueryRegionsCallable, but query.release() runs in finally, so it has already
 * run once any call() returns or throws.
 */
public class QueryRegionsAndReleaseCallable implements Callable
{
    public final RegionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryRegionsAndReleaseCallable(RegionDaoImpl dao, RoomSQLiteQuery query)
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
            // All eight indexes are resolved by name up front, so the column order of SELECT *
            // does not matter. A renamed or dropped column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            // Capacity is the row count, and no rows give an empty list.
            final List<RegionEntity> _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext())
            {
                final long _item_id;
                _item_id = _cursor.getLong(_cursorIndexOfId);
                final boolean _item_highlight;
                final int _tmp;
                // highlight is stored as an integer, and any non-zero value reads as true: 1 and 2
                // give true, 0 gives false. This matches the 1/0 that the insertion adapter
                // writes.
                _tmp = _cursor.getInt(_cursorIndexOfHighlight);
                _item_highlight = _tmp != 0;
                final long _item_regionId;
                _item_regionId = _cursor.getLong(_cursorIndexOfRegionId);
                final String _item_regionName;
                // The four text columns are read with getString and no null check. The numeric
                // columns fill primitive fields.
                _item_regionName = _cursor.getString(_cursorIndexOfRegionName);
                final String _item_timeZone;
                _item_timeZone = _cursor.getString(_cursorIndexOfTimeZone);
                final String _item_objectId;
                _item_objectId = _cursor.getString(_cursorIndexOfObjectId);
                final String _item_cityName;
                _item_cityName = _cursor.getString(_cursorIndexOfCityName);
                final int _item_cityId;
                // cityId is written from an int by the insertion adapter, so getInt reads back the
                // same value.
                _item_cityId = _cursor.getInt(_cursorIndexOfCityId);
                // The arguments follow the column order of the region insert statement. A change
                // to RegionEntity's constructor must be made here and in QueryRegionsCallable.
                final RegionEntity _item = new RegionEntity(_item_id,_item_highlight,_item_regionId,_item_regionName,_item_timeZone,_item_objectId,_item_cityName,_item_cityId);
                _result.add(_item);
            }
            return _result;
        }
        finally
        {
            _cursor.close();
            // The cursor is closed first and query.release() runs second, on every exit path.
            query.release();
        }
    }
}
