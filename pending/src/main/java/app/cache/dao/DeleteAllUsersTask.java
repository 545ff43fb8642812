package app.cache.dao;

import java.util.concurrent.Callable;

public class DeleteAllUsersTask implements Callable {
    public final UserDaoImpl dao;

    @Override
    public Object call() {
        d1.y.a.f.f acquire = this.dao.deleteStatement.a();
        this.dao.database.c();
        Integer valueOf;
        try {
            valueOf = Integer.valueOf(acquire.a());
            this.dao.database.l();
        } catch (Throwable e) {
            this.dao.database.g();
            this.dao.deleteStatement.c(acquire);
            throw e;
        }
        this.dao.database.g();
        d1.w.k deleteStatement = this.dao.deleteStatement;
        // Frees the shared statement when it is the cached one
        if (acquire == deleteStatement.c) {
            deleteStatement.a_5.set(false);
        }
        return valueOf;
    }

    public DeleteAllUsersTask(UserDaoImpl dao) {
        this.dao = dao;
    }
}
