/*
 * Reads the first row of a prepared user query into a UserEntity, or null if the result is empty,
 * for the one-shot select in UserDaoImpl. It maps the columns the same way as the Flow task, but
 * releases the query in its finally block right after closing the cursor. Each instance should
 * therefore be called only once.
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

public class UserQueryWithRelease implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() {
        UserEntity userEntity = null;
        Integer chargePercent = null;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each lookup throws when the named column is absent, so a mismatched schema fails
            // before the first row is touched.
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
                // Without this NULL check a missing chargePercent would be read as 0; with it the
                // value stays null.
                if (!cursor.isNull(chargePercentIndex)) {
                    chargePercent = Integer.valueOf(cursor.getInt(chargePercentIndex));
                }
                String level = cursor.getString(levelIndex);
                String userType = cursor.getString(userTypeIndex);
                // A NULL userType throws here, so only rows with a stored type can be read.
                Intrinsics.checkNotNullParameter(userType, "value");
                // UserType.valueOf throws if the stored name matches no constant exactly; only the
                // first row is mapped and any others are ignored.
                userEntity = new UserEntity(id, crmId, firstName, lastName, chargePercent, level, User.UserType.valueOf(userType), cursor.getString(authTypeIndex), cursor.getLong(userIdIndex), cursor.getString(mobilePhoneIndex), cursor.getString(cardNumberIndex), cursor.getString(birthdayIndex), cursor.getString(emailIndex));
            }
            return userEntity;
        } finally {
            // The cursor is closed before the query is released, and both steps run even when
            // mapping throws.
            cursor.close();
            this.statement.release();
        }
    }

    public UserQueryWithRelease(UserDaoImpl userDaoImpl, RoomSQLiteQuery statement) {
        this.dao = userDaoImpl;
        this.statement = statement;
    }
}
