package app.cache.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.compare.entity.CompareItemEntity;

public final class CompareDaoImpl implements CompareDao
{
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CompareItemEntity> insertionAdapter;
    public final SharedSQLiteStatement clearStatement;

    public CompareDaoImpl(RoomDatabase database)
    {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CompareItemEntity>(database)
        {
            @Override
            public String createQuery()
            {
                // There are four parameters in this order. A conflicting row is replaced rather
                // than rejected.
                return "INSERT OR REPLACE INTO `compare` (`productId`,`categoryId`,`categoryName`,`addTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CompareItemEntity value)
            {
                long _argInt = value.productId;
                stmt.bindLong(1, _argInt);
                // categoryId is boxed. A null value binds NULL, and any other value is unboxed to
                // long.
                if (value.categoryId == null)
                {
                    stmt.bindNull(2);
                }
                else
                {
                    long _argInt_1 = value.categoryId;
                    stmt.bindLong(2, _argInt_1);
                }
                if (value.categoryName == null)
                {
                    stmt.bindNull(3);
                }
                else
                {
                    stmt.bindString(3, value.categoryName);
                }
                long _argInt_2 = value.addTime;
                stmt.bindLong(4, _argInt_2);
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database)
        {
            @Override
            public String createQuery()
            {
                // Deletes every compare row, and binds no parameters.
                return "DELETE FROM compare";
            }
        };
    }
}
