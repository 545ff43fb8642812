/*
 * Implements the search query DAO over the single-column searchQuery table. Inserts go through an
 * INSERT OR REPLACE adapter in a transaction. A flow runs QuerySearchQueriesCallable again
 * whenever the table changes, and clearing deletes every row through a shared statement.
 */
package app.cache.dao;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.search.entity.SearchQueryEntity;

public final class SearchQueryDaoImpl implements SearchQueryDao
{
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SearchQueryEntity> insertionAdapter;
    public final SharedSQLiteStatement clearStatement;

    public SearchQueryDaoImpl(RoomDatabase database)
    {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SearchQueryEntity>(database)
        {
            @Override
            public String createQuery()
            {
                return "INSERT OR REPLACE INTO `searchQuery` (`query`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchQueryEntity value)
            {
                // A null query string is stored as SQL NULL instead of throwing.
                if (value.query == null)
                {
                    stmt.bindNull(1);
                }
                else
                {
                    stmt.bindString(1, value.query);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database)
        {
            @Override
            public String createQuery()
            {
                return "DELETE FROM searchQuery";
            }
        };
    }

    @Override
    public Object insertSearchQuery(SearchQueryEntity entity, Continuation<? super Unit> continuation)
    {
        return CoroutinesRoom.execute(database, true, new InsertSearchQueryCallable(this, entity), continuation);
    }

    @Override
    public Flow<List<SearchQueryEntity>> querySearchQueries()
    {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searchQuery", 0);
        // The query is acquired once per flow and released only when QuerySearchQueriesCallable is
        // finalized.
        return CoroutinesRoom.createFlow(database, false, new String[]{"searchQuery"}, new QuerySearchQueriesCallable(this, _statement));
    }

    @Override
    public Object clearSearchQueries(Continuation<? super Integer> continuation)
    {
        // Unlike the other clear methods, this one resumes with the deleted row count from
        // executeUpdateDelete. For example, clearing four stored queries gives 4, and an empty
        // table gives 0.
        return CoroutinesRoom.execute(database, true, new ClearSearchQueriesCallable(this), continuation);
    }
}
