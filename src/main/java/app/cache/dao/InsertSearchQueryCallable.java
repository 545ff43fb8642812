/*
 * Stores one search query through SearchQueryDaoImpl's INSERT OR REPLACE adapter within a
 * transaction. The transaction is marked successful only if the insert does not throw, and finally
 * ends it either way.
 */
package app.cache.dao;

import kotlin.Unit;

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
        dao.database.beginTransaction();
        try
        {
            dao.insertionAdapter.insert(entity);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally
        {
            dao.database.endTransaction();
        }
    }
}
