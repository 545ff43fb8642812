/*
 * Stores user rows in the user table with INSERT OR REPLACE, reads one row with an unordered
 * SELECT and LIMIT 1, and clears the table with a DELETE that has no WHERE clause. One-shot
 * suspend calls hand a task object to CoroutinesRoom.execute. observeAll instead builds a Flow
 * that re-runs its query whenever the user table changes. The insertion adapter and delete
 * statement are built once in the constructor and reached by the task classes through this
 * instance's public fields.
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

import app.user.entity.UserEntity;
import ru.pelvelor.eldo.domain.model.user.User;

public final class UserDaoImpl implements TimedProductDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<UserEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new UserInsertionAdapter(database);
        deleteStatement = new DeleteAllUsersStatement(database);
    }

    /**
     * Maps a UserEntity onto the 13 placeholders of the INSERT below in column order. Each
     * nullable field is bound as SQL NULL when absent instead of reaching bindString or bindLong.
     */
    class UserInsertionAdapter extends EntityInsertionAdapter<UserEntity> {
        UserInsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement statement, UserEntity userEntity) {
            statement.bindLong(1, (long) userEntity.id);
            String crmId = userEntity.crmId;
            if (crmId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, crmId);
            }
            String firstName = userEntity.firstName;
            if (firstName == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, firstName);
            }
            String lastName = userEntity.lastName;
            if (lastName == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, lastName);
            }
            // chargePercent is a boxed Integer, so it is null-checked before unboxing; calling
            // intValue on null would throw.
            if (userEntity.chargePercent == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, (long) userEntity.chargePercent.intValue());
            }
            String level = userEntity.level;
            if (level == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, level);
            }
            // The enum is stored by its constant name, and both query tasks turn it back with
            // UserType.valueOf. Renaming a constant therefore makes rows written under the old
            // name fail to load.
            User.UserType userType = userEntity.userType;
            String name = userType != null ? userType.name() : null;
            if (name == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, name);
            }
            String authType = userEntity.authType;
            if (authType == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, authType);
            }
            // userId has no NULL branch here; it is bound as a plain number.
            statement.bindLong(9, (long) userEntity.userId);
            String mobilePhone = userEntity.mobilePhone;
            if (mobilePhone == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, mobilePhone);
            }
            String cardNumber = userEntity.cardNumber;
            if (cardNumber == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, cardNumber);
            }
            String birthday = userEntity.birthday;
            if (birthday == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, birthday);
            }
            String email = userEntity.email;
            if (email == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, email);
            }
        }

        @Override
        public String createQuery() {
            // The column list and placeholder count must stay aligned with the bind positions
            // above. Adding a column means adding a ? and a bind call at the matching index.
            return "INSERT OR REPLACE INTO `user` (`id`,`crmId`,`firstName`,`lastName`,`chargePercent`,`level`,`userType`,`authType`,`userId`,`mobilePhone`,`cardNumber`,`birthday`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    class DeleteAllUsersStatement extends SharedSQLiteStatement {
        DeleteAllUsersStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            // Without a WHERE clause, executing this deletes every user row.
            return "DELETE FROM user";
        }
    }

    @Override
    public Object insert(UserEntity user, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new UserInsertTask(this, user), continuation);
    }

    @Override
    public Object select(Continuation<? super UserEntity> continuation) {
        // No arguments. The one-shot task releases this query in its finally block after reading,
        // so a fresh query is acquired on each select call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user LIMIT 1", 0);
        return CoroutinesRoom.execute(database, false, new UserQueryWithRelease(this, _statement), continuation);
    }

    @Override
    public Flow<UserEntity> observeAll() {
        // This query is not released after each run, because the Flow may execute it again on
        // every change to the user table. UserQuery releases it only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user LIMIT 1", 0);
        // The table name array tells Room which table's invalidations re-trigger the query.
        return CoroutinesRoom.createFlow(database, false, new String[]{"user"}, new UserQuery(this, _statement));
    }

    @Override
    public Object clear(Continuation<? super Integer> continuation) {
        // Resolves with the deleted row count, for example 1 when a single user was stored and 0
        // when the table was already empty.
        return CoroutinesRoom.execute(database, true, new DeleteAllUsersTask(this), continuation);
    }
}
