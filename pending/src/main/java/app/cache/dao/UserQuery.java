package app.cache.dao;

import android.database.Cursor;

import app.user.entity.UserEntity;

import java.util.concurrent.Callable;

import ru.pelvelor.eldo.domain.model.user.User;

/**
 * Loads at most one UserEntity from the first row, or returns null when nothing matches. g() runs
 * on the statement only in finalize, so call() may run repeatedly.
 */
public class UserQuery implements Callable {
    public final UserDaoImpl database;
    public final d1.w.i statement;

    @Override
    public void finalize() {
        this.statement.g();
    }

    @Override
    public Object call() {
        UserEntity userEntity = null;
        Integer chargePercent = null;
        Cursor cursor = d1.w.o.b.a(database.database, this.statement, false, null);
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
                // valueOf throws when the column is NULL or holds a name that no constant has. The
                // column must hold a name written by name() in the insertion adapter.
                String userType = cursor.getString(userTypeIndex);
                i1.s.b.o.e(userType, "value");
                // The other text columns come back as null when NULL. userId is read as a
                // primitive long.
                userEntity = new UserEntity(id, crmId, firstName, lastName, chargePercent, level, User.UserType.valueOf(userType), cursor.getString(authTypeIndex), cursor.getLong(userIdIndex), cursor.getString(mobilePhoneIndex), cursor.getString(cardNumberIndex), cursor.getString(birthdayIndex), cursor.getString(emailIndex));
            }
            return userEntity;
        } finally {
            cursor.close();
        }
    }

    public UserQuery(UserDaoImpl database, d1.w.i statement) {
        this.database = database;
        this.statement = statement;
    }
}
