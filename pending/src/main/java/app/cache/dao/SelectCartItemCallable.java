package app.cache.dao;

import android.database.Cursor;

import app.cart.entity.CartEntity;

import java.util.concurrent.Callable;

/**
 * Reads at most one cart row. Only the first cursor row is used, and any further rows are ignored.
 */
public class SelectCartItemCallable implements Callable
{
    public final CartDaoImpl dao;
    public final d1.w.i query;

    public SelectCartItemCallable(CartDaoImpl dao, d1.w.i query)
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
                // When no row matches, the result is null rather than an empty CartEntity.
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
        // query.g() is left to finalization rather than run after each call, so call() may run
        // more than once on the same query.
        query.g();
    }
}
