/*
 * Implements the region DAO. The constructor builds an INSERT OR REPLACE adapter for the eight
 * region columns, and insertRegion runs it in a transaction. The two read methods differ only in
 * lifetime. getRegions runs SELECT * FROM region once through QueryRegionsAndReleaseCallable,
 * which releases its pooled query afterwards. observeRegions returns a flow that runs
 * QueryRegionsCallable again whenever the region table changes.
 */
package app.cache.dao;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.region.entity.RegionEntity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RegionDaoImpl implements RegionDao
{
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RegionEntity> insertionAdapter;

    public RegionDaoImpl(RoomDatabase database)
    {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RegionEntity>(database)
        {
            @Override
            public String createQuery()
            {
                return "INSERT OR REPLACE INTO `region` (`id`,`highlight`,`regionId`,`regionName`,`timeZone`,`objectId`,`cityName`,`cityId`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RegionEntity value)
            {
                long _argInt = value.id;
                stmt.bindLong(1, _argInt);
                final int _tmp;
                // The boolean is stored as 1 or 0, and both region read callables turn it back
                // with a non-zero test.
                _tmp = value.highlight ? 1 : 0;
                long _argInt_1 = _tmp;
                stmt.bindLong(2, _argInt_1);
                long _argInt_2 = value.regionId;
                stmt.bindLong(3, _argInt_2);
                // The four string fields may be null and are then bound as SQL NULL. id, regionId
                // and cityId are primitives and always bound.
                if (value.regionName == null)
                {
                    stmt.bindNull(4);
                }
                else
                {
                    stmt.bindString(4, value.regionName);
                }
                if (value.timeZone == null)
                {
                    stmt.bindNull(5);
                }
                else
                {
                    stmt.bindString(5, value.timeZone);
                }
                if (value.objectId == null)
                {
                    stmt.bindNull(6);
                }
                else
                {
                    stmt.bindString(6, value.objectId);
                }
                if (value.cityName == null)
                {
                    stmt.bindNull(7);
                }
                else
                {
                    stmt.bindString(7, value.cityName);
                }
                long _argInt_3 = value.cityId;
                stmt.bindLong(8, _argInt_3);
            }
        };
        // The created flag is not kept anywhere.
        new AtomicBoolean(false);
    }

    @Override
    public Object insertRegion(RegionEntity entity, Continuation<? super Unit> continuation)
    {
        return CoroutinesRoom.execute(database, true, new InsertRegionCallable(this, entity), continuation);
    }

    @Override
    public Object getRegions(Continuation<? super List<RegionEntity>> continuation)
    {
        // A fresh query is acquired on every call because the callable releases it as soon as it
        // finishes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM region", 0);
        return CoroutinesRoom.execute(database, false, new QueryRegionsAndReleaseCallable(this, _statement), continuation);
    }

    @Override
    public Flow<List<RegionEntity>> observeRegions()
    {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM region", 0);
        // Each call gets its own query, which is kept until QueryRegionsCallable is finalized
        // because the flow reuses it on every run.
        return CoroutinesRoom.createFlow(database, false, new String[]{"region"}, new QueryRegionsCallable(this, _statement));
    }
}
