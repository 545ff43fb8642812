/*
 * Maps every region row to a RegionEntity each time it is called. RegionDaoImpl.observeRegions
 * wraps it in a flow that calls it again whenever the region table changes. The cursor is
 * therefore closed after each run, while the query lives as long as this object.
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

public class QueryRegionsCallable implements Callable
{
    public final RegionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryRegionsCallable(RegionDaoImpl dao, RoomSQLiteQuery query)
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
            // Indexes are resolved by name on each run. A missing column throws before any entity
            // is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            // The list is sized to the row count, and an empty table yields an empty list, so the
            // flow then emits an empty list.
            final List<RegionEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext())
            {
                final long _item_id = _cursor.getLong(_cursorIndexOfId);
                final boolean _item_highlight;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHighlight);
                // Non-zero integers read as true, so 1 gives true and 0 gives false.
                _item_highlight = _tmp != 0;
                final long _item_regionId = _cursor.getLong(_cursorIndexOfRegionId);
                final String _item_regionName;
                _item_regionName = _cursor.getString(_cursorIndexOfRegionName);
                final String _item_timeZone;
                _item_timeZone = _cursor.getString(_cursorIndexOfTimeZone);
                final String _item_objectId;
                _item_objectId = _cursor.getString(_cursorIndexOfObjectId);
                final String _item_cityName;
                _item_cityName = _cursor.getString(_cursorIndexOfCityName);
                final int _item_cityId = _cursor.getInt(_cursorIndexOfCityId);
                // Same field order as QueryRegionsAndReleaseCallable, so a change to
                // RegionEntity's constructor must be made in both.
                final RegionEntity _item = new RegionEntity(_item_id,_item_highlight,_item_regionId,_item_regionName,_item_timeZone,_item_objectId,_item_cityName,_item_cityId);
                _result.add(_item);
            }
            return _result;
        }
        finally
        {
            // Only the cursor is closed here, and the query is kept for the next run.
            _cursor.close();
        }
    }

    @Override
    public void finalize()
    {
        // query.release() is deferred to finalization, so repeated call() invocations share the same
        // query.
        query.release();
    }
}
