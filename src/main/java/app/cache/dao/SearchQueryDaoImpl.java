package app.cache.dao;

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
                // With INSERT OR REPLACE, a query that conflicts on a unique or primary key
                // replaces the stored row instead of failing.
                return "INSERT OR REPLACE INTO `searchQuery` (`query`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchQueryEntity value)
            {
                if (value.query == null)
                {
                    stmt.bindNull(1);
                }
                else
                {
                    // A null query binds NULL explicitly at position 1.
                    stmt.bindString(1, value.query);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database)
        {
            @Override
            public String createQuery()
            {
                // Removes every stored search query. There are no parameters to bind.
                return "DELETE FROM searchQuery";
            }
        };
    }
}
