package app.cache.dao;

import java.util.concurrent.Callable;

public class UpdateCartCountCallable implements Callable
{
    public final AppDatabase database;
    public final int count;

    public UpdateCartCountCallable(AppDatabase database, int count)
    {
        this.database = database;
        this.count = count;
    }

    @Override
    public Object call()
    {
        final d1.y.a.f.f _stmt = database.updateCartCountStatement.a();
        long _argInt = count;
        // Parameter 1 takes the count widened to long. It is bound before c() runs.
        _stmt.g.bindLong(1, _argInt);
        this.database.database.c();
        try
        {
            _stmt.a();
            this.database.database.l();
            return i1.m.a;
        }
        finally
        {
            this.database.database.g();
            // The statement is handed back after g() in finally, even when executing it throws.
            database.updateCartCountStatement.c(_stmt);
        }
    }
}
