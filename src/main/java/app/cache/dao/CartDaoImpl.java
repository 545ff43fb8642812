/*
 * Implements the cart DAO over a Room database. The constructor builds reusable insert, delete,
 * update and clear statements for the cart table. Each DAO method hands a Callable from this
 * package to CoroutinesRoom. Writes run through execute with the transaction flag set. Reads
 * acquire a pooled RoomSQLiteQuery, bind the material number and pass it to a select callable. The
 * public final fields are the state those callables reach back into.
 */
package app.cache.dao;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.cart.entity.CartEntity;

public final class CartDaoImpl implements CartDao
{
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CartEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<CartEntity> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<CartEntity> updateAdapter;
    public final SharedSQLiteStatement clearStatement;

    public CartDaoImpl(RoomDatabase database)
    {
        this.database = database;
        // INSERT OR REPLACE drops an existing row that conflicts on a unique key and stores the
        // new one. If material_number is that key, adding ("M1", 2) over ("M1", 5) leaves count 2,
        // not 7.
        this.insertionAdapter = new EntityInsertionAdapter<CartEntity>(database)
        {
            @Override
            public String createQuery()
            {
                return "INSERT OR REPLACE INTO `cart` (`material_number`,`count`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CartEntity value)
            {
                if (value.materialNumber == null)
                {
                    stmt.bindNull(1);
                }
                else
                {
                    stmt.bindString(1, value.materialNumber);
                }
                long _argInt = value.count;
                stmt.bindLong(2, _argInt);
            }
        };
        // Deletes by material_number only, so count is ignored. In SQL, NULL = NULL is never true,
        // so an entity with a null material number deletes no rows.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CartEntity>(database)
        {
            @Override
            public String createQuery()
            {
                return "DELETE FROM `cart` WHERE `material_number` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CartEntity value)
            {
                if (value.materialNumber == null)
                {
                    stmt.bindNull(1);
                }
                else
                {
                    stmt.bindString(1, value.materialNumber);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CartEntity>(database)
        {
            @Override
            public String createQuery()
            {
                // The material number is bound twice: once as the new value in SET and once as the
                // key in WHERE. For ("M1", 3) this runs SET material_number='M1', count=3 WHERE
                // material_number='M1'. OR ABORT makes a constraint failure throw, and the
                // enclosing transaction then rolls back.
                return "UPDATE OR ABORT `cart` SET `material_number` = ?,`count` = ? WHERE `material_number` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CartEntity value)
            {
                if (value.materialNumber == null)
                {
                    stmt.bindNull(1);
                }
                else
                {
                    stmt.bindString(1, value.materialNumber);
                }
                long _argInt = value.count;
                stmt.bindLong(2, _argInt);
                if (value.materialNumber == null)
                {
                    stmt.bindNull(3);
                }
                else
                {
                    stmt.bindString(3, value.materialNumber);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database)
        {
            @Override
            public String createQuery()
            {
                return "DELETE FROM cart";
            }
        };
    }

    @Override
    public Object get(String materialNumber, Continuation<? super CartEntity> continuation)
    {
        // Passing null binds NULL, which matches no row, so the result is null.
        // SelectCartItemAndReleaseCallable returns this pooled query after its single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cart WHERE material_number = ?", 1);
        if (materialNumber == null)
        {
            _statement.bindNull(1);
        }
        else
        {
            _statement.bindString(1, materialNumber);
        }
        return CoroutinesRoom.execute(database, false, new SelectCartItemAndReleaseCallable(this, _statement), continuation);
    }

    @Override
    public Flow<CartEntity> observe(String materialNumber)
    {
        // Unlike in get, this query outlives one run. The flow calls SelectCartItemCallable again
        // whenever the cart table changes, so the query is released only when that callable is
        // finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cart WHERE material_number = ?", 1);
        if (materialNumber == null)
        {
            _statement.bindNull(1);
        }
        else
        {
            _statement.bindString(1, materialNumber);
        }
        return CoroutinesRoom.createFlow(database, false, new String[]{"cart"}, new SelectCartItemCallable(this, _statement));
    }

    @Override
    public Flow<Integer> observeCartCount()
    {
        // IFNULL turns the NULL that SUM gives on an empty table into 0. Rows ("A", 2) and ("B",
        // 3) emit 5.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT IFNULL(SUM(count), 0) FROM cart", 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"cart"}, new QueryCartCountCallable(this, _statement));
    }

    @Override
    public Object add(CartEntity entity, Continuation<? super Unit> continuation)
    {
        return CoroutinesRoom.execute(database, true, new InsertCartItemCallable(this, entity), continuation);
    }

    @Override
    public Object addAll(List<CartEntity> entities, Continuation<? super Unit> continuation)
    {
        // The whole list goes through one callable and one transaction, so a failure partway
        // through leaves none of it stored.
        return CoroutinesRoom.execute(database, true, new InsertCartItemsCallable(this, entities), continuation);
    }

    @Override
    public Object update(CartEntity entity, Continuation<? super Unit> continuation)
    {
        return CoroutinesRoom.execute(database, true, new UpdateCartItemCallable(this, entity), continuation);
    }

    @Override
    public Object remove(CartEntity entity, Continuation<? super Unit> continuation)
    {
        return CoroutinesRoom.execute(database, true, new DeleteCartItemCallable(this, entity), continuation);
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation)
    {
        return CoroutinesRoom.execute(database, true, new ClearCartCallable(this), continuation);
    }
}
