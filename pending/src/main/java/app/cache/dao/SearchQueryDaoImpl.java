package app.cache.dao;

import androidx.room.RoomDatabase;

import app.search.entity.SearchQueryEntity;

public final class SearchQueryDaoImpl implements SearchQueryDao
{
    public final RoomDatabase database;
    public final d1.w.d<SearchQueryEntity> insertionAdapter;
    public final d1.w.k clearStatement;

    public SearchQueryDaoImpl(RoomDatabase database)
    {
        this.database = database;
        this.insertionAdapter = new d1.w.d<SearchQueryEntity>(database)
        {
            @Override
            public String b()
            {
                // With INSERT OR REPLACE, a query that conflicts on a unique or primary key
                // replaces the stored row instead of failing.
                return "INSERT OR REPLACE INTO `searchQuery` (`query`) VALUES (?)";
            }

            @Override
            public void d(d1.y.a.f.f stmt, SearchQueryEntity value)
            {
                if (value.query == null)
                {
                    stmt.g.bindNull(1);
                }
                else
                {
                    // A null query binds NULL explicitly at position 1.
                    stmt.g.bindString(1, value.query);
                }
            }
        };
        this.clearStatement = new d1.w.k(database)
        {
            @Override
            public String b()
            {
                // Removes every stored search query. There are no parameters to bind.
                return "DELETE FROM searchQuery";
            }
        };
    }
}
