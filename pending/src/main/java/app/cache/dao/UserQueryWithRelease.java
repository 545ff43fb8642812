package app.cache.dao;

import android.database.Cursor;

import app.user.entity.UserEntity;

import java.util.concurrent.Callable;

import ru.pelvelor.eldo.domain.model.user.User;

/**
 * Uses the same column mapping as UserQuery. Here g() runs on the statement in finally after every
 * call, whether the read succeeds or throws.
 */
public class UserQueryWithRelease implements Callable {
    public final UserDaoImpl dao;
    public final d1.w.i statement;

    @Override
    public Object call() {
        UserEntity userEntity = null;
        Integer chargePercent = null;
        Cursor cursor = d1.w.o.b.a(this.dao.database, this.statement, false, null);
        try {
            int idIndex = d1.t.v.K(cursor, "id");
            int crmIdIndex = d1.t.v.K(cursor, "crmId");
            int firstNameIndex = d1.t.v.K(cursor, "firstName");
            int lastNameIndex = d1.t.v.K(cursor, "lastName");
            int chargePercentIndex = d1.t.v.K(cursor, "chargePercent");
            int levelIndex = d1.t.v.K(cursor, "level");
            int userTypeIndex = d1.t.v.K(cursor, "userType");
            int authTypeIndex = d1.t.v.K(cursor, "authType");
            int userIdIndex = d1.t.v.K(cursor, "userId");
            int mobilePhoneIndex = d1.t.v.K(cursor, "mobilePhone");
            int cardNumberIndex = d1.t.v.K(cursor, "cardNumber");
            int birthdayIndex = d1.t.v.K(cursor, "birthday");
            int emailIndex = d1.t.v.K(cursor, "email");
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String crmId = cursor.getString(crmIdIndex);
                String firstName = cursor.getString(firstNameIndex);
                String lastName = cursor.getString(lastNameIndex);
                // The isNull check keeps a NULL chargePercent as null instead of reading it as a
                // number.
                if (!cursor.isNull(chargePercentIndex)) {
                    chargePercent = Integer.valueOf(cursor.getInt(chargePercentIndex));
                }
                String level = cursor.getString(levelIndex);
                // valueOf throws on a NULL userType or a name that matches no constant. Stored
                // values must come from UserType.name().
                String userType = cursor.getString(userTypeIndex);
                i1.s.b.o.e(userType, "value");
                userEntity = new UserEntity(id, crmId, firstName, lastName, chargePercent, level, User.UserType.valueOf(userType), cursor.getString(authTypeIndex), cursor.getLong(userIdIndex), cursor.getString(mobilePhoneIndex), cursor.getString(cardNumberIndex), cursor.getString(birthdayIndex), cursor.getString(emailIndex));
            }
            return userEntity;
        } finally {
            // The cursor is closed before g() runs on the statement.
            cursor.close();
            this.statement.g();
        }
    }

    public UserQueryWithRelease(UserDaoImpl userDaoImpl, d1.w.i statement) {
        this.dao = userDaoImpl;
        this.statement = statement;
    }
}
