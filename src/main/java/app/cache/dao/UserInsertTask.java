/*
 * Inserts one user row through the DAO's insertion adapter inside a transaction and returns Unit.
 */
package app.cache.dao;

import app.user.entity.UserEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UserInsertTask implements Callable {
    public final UserDaoImpl dao;
    public final UserEntity user;

    @Override
    public Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.user);
            // The success mark comes only after insert returns; if insert throws, finally ends the
            // transaction unmarked and nothing commits.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }

    public UserInsertTask(UserDaoImpl dao, UserEntity user) {
        this.dao = dao;
        this.user = user;
    }
}
