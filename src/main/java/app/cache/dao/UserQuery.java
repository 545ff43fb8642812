/*
 * Reads the first row of a prepared user query into a UserEntity, or returns null when there are
 * no rows. UserDaoImpl uses it for the observeAll Flow, which can run it repeatedly. For that
 * reason the query is not released after a call, only in finalize when this task is
 * garbage-collected. Column positions are looked up by name on every call, so the result may list
 * its columns in any order.
 */
package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import app.user.entity.UserEntity;

import java.util.concurrent.Callable;

import ru.pelvelor.eldo.domain.model.user.User;

public class UserQuery implements Callable {
    public final UserDaoImpl database;
    public final RoomSQLiteQuery statement;

    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public Object call() {
        UserEntity userEntity = null;
        // Declared outside the row block so that a NULL chargePercent column leaves it null.
        Integer chargePercent = null;
        Cursor cursor = DBUtil.query(database.database, this.statement, false, null);
        try {
            // Every lookup throws if the named column is missing from the result, so a schema
            // change shows up here before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int crmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crmId");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int chargePercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chargePercent");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            int authTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authType");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int mobilePhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobilePhone");
            int cardNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardNumber");
            int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String crmId = cursor.getString(crmIdIndex);
                String firstName = cursor.getString(firstNameIndex);
                String lastName = cursor.getString(lastNameIndex);
                // getInt would read a NULL column as 0, so this check keeps a missing value apart
                // from a real 0 percent.
                if (!cursor.isNull(chargePercentIndex)) {
                    chargePercent = Integer.valueOf(cursor.getInt(chargePercentIndex));
                }
                String level = cursor.getString(levelIndex);
                String userType = cursor.getString(userTypeIndex);
                // A NULL userType column makes this check throw before valueOf runs, so a stored
                // user must always carry a type.
                Intrinsics.checkNotNullParameter(userType, "value");
                // valueOf is case-sensitive and throws IllegalArgumentException when the stored
                // text matches no UserType constant name exactly.
                userEntity = new UserEntity(id, crmId, firstName, lastName, chargePercent, level, User.UserType.valueOf(userType), cursor.getString(authTypeIndex), cursor.getLong(userIdIndex), cursor.getString(mobilePhoneIndex), cursor.getString(cardNumberIndex), cursor.getString(birthdayIndex), cursor.getString(emailIndex));
            }
            return userEntity;
        } finally {
            // Closing in finally frees the cursor even when a lookup or an enum conversion throws.
            cursor.close();
        }
    }

    public UserQuery(UserDaoImpl database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }
}
