package app.cache.dao;

import app.search.entity.SearchQueryEntity;

import java.util.concurrent.Callable;

public class InsertSearchQueryCallable implements Callable
{
    public final SearchQueryDaoImpl dao;
    public final SearchQueryEntity entity;

    public InsertSearchQueryCallable(SearchQueryDaoImpl dao, SearchQueryEntity entity)
    {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call()
    {
        dao.database.c();
        try
        {
            // g() in finally runs whether or not the insert throws, and l() runs only after it
            // returns.
            dao.insertionAdapter.f(entity);
            dao.database.l();
            return i1.m.a;
        }
        finally
        {
            dao.database.g();
        }
    }
}
