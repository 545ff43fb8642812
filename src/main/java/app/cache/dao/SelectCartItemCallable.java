/*
 * Looks up one cart row for the flow from CartDaoImpl.observe and returns a CartEntity or null.
 * Each time the cart table changes, the flow calls it again on the same bound query.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.cart.entity.CartEntity;

import java.util.concurrent.Callable;

public class SelectCartItemCallable implements Callable
{
    public final CartDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SelectCartItemCallable(CartDaoImpl dao, RoomSQLiteQuery query)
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
            // Indexes are resolved by name on every run, and a missing column throws before
            // anything is read.
            final int _cursorIndexOfMaterialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "material_number");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final CartEntity _result;
            // If moveToFirst is false there is no match and the result is null. For example, after
            // the item is removed from the cart the flow emits null.
            if (_cursor.moveToFirst())
            {
                final String _tmpMaterialNumber;
                _tmpMaterialNumber = _cursor.getString(_cursorIndexOfMaterialNumber);
                final int _tmpCount;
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
            // Only the cursor is closed, and the query stays bound for the next emission.
            _cursor.close();
        }
    }

    @Override
    public void finalize()
    {
        // query.release() is left to finalization rather than run after each call, so call() may run
        // more than once on the same query.
        query.release();
    }
}
