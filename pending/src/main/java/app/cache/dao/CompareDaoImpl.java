package app.cache.dao;

import androidx.room.RoomDatabase;

import app.compare.entity.CompareItemEntity;

public final class CompareDaoImpl implements CompareDao
{
    public final RoomDatabase database;
    public final d1.w.d<CompareItemEntity> insertionAdapter;
    public final d1.w.k clearStatement;

    public CompareDaoImpl(RoomDatabase database)
    {
        this.database = database;
        this.insertionAdapter = new d1.w.d<CompareItemEntity>(database)
        {
            @Override
            public String b()
            {
                // There are four parameters in this order. A conflicting row is replaced rather
                // than rejected.
                return "INSERT OR REPLACE INTO `compare` (`productId`,`categoryId`,`categoryName`,`addTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(d1.y.a.f.f stmt, CompareItemEntity value)
            {
                long _argInt = value.productId;
                stmt.g.bindLong(1, _argInt);
                // categoryId is boxed. A null value binds NULL, and any other value is unboxed to
                // long.
                if (value.categoryId == null)
                {
                    stmt.g.bindNull(2);
                }
                else
                {
                    long _argInt_1 = value.categoryId;
                    stmt.g.bindLong(2, _argInt_1);
                }
                if (value.categoryName == null)
                {
                    stmt.g.bindNull(3);
                }
                else
                {
                    stmt.g.bindString(3, value.categoryName);
                }
                long _argInt_2 = value.addTime;
                stmt.g.bindLong(4, _argInt_2);
            }
        };
        this.clearStatement = new d1.w.k(database)
        {
            @Override
            public String b()
            {
                // Deletes every compare row, and binds no parameters.
                return "DELETE FROM compare";
            }
        };
    }
}
