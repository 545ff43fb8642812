/*
 * Reads at most one cart row for CartDaoImpl.get and turns it into a CartEntity, or returns null
 * when nothing matched.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.cart.entity.CartEntity;

import java.util.concurrent.Callable;

/**
 * Does the same read as SelectCartItemCallable, but query.release() runs in finally after every call,
 * once the cursor is closed.
 */
public class SelectCartItemAndReleaseCallable implements Callable
{
    public final CartDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SelectCartItemAndReleaseCallable(CartDaoImpl dao, RoomSQLiteQuery query)
    {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call()
    {
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try
        {
            final int _cursorIndexOfMaterialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "material_number");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final CartEntity _result;
            // Only the first row is used, so if several rows share the material number the rest
            // are ignored. With no row the result is null. A null material number also gives null,
            // because material_number = NULL never matches.
            if (_cursor.moveToFirst())
            {
                final String _tmpMaterialNumber;
                _tmpMaterialNumber = _cursor.getString(_cursorIndexOfMaterialNumber);
                final int _tmpCount;
                // count is read as an int with no null check.
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                _result = new CartEntity(_tmpMaterialNumber, _tmpCount);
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
            query.release();
        }
    }
}
