package app.cache.dao;

import android.database.Cursor;

import app.cart.entity.CartEntity;

import java.util.concurrent.Callable;

/**
 * Does the same read as SelectCartItemCallable, but query.g() runs in finally after every call,
 * once the cursor is closed.
 */
public class SelectCartItemAndReleaseCallable implements Callable
{
    public final CartDaoImpl dao;
    public final d1.w.i query;

    public SelectCartItemAndReleaseCallable(CartDaoImpl dao, d1.w.i query)
    {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call()
    {
        Cursor _cursor = d1.w.o.b.a(this.dao.database, this.query, false, null);
        try
        {
            final int _cursorIndexOfMaterialNumber = d1.t.v.K(_cursor, "material_number");
            final int _cursorIndexOfCount = d1.t.v.K(_cursor, "count");
            final CartEntity _result;
            // Only the first row is read. With no rows, the result is null.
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
            _cursor.close();
            query.g();
        }
    }
}
