/*
 * Deletes compare rows whose productId is in the given list, using one IN clause with a
 * placeholder per id and binding the ids in list order. Returns Unit once the delete commits.
 */
package app.cache.dao;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteCompareByProductIdsTask implements Callable {
    public final CompareDaoImpl database;
    public final List productIds;

    @Override
    public Object call() {
        StringBuilder builder = new StringBuilder("DELETE FROM compare where productId in (");
        // For three ids the SQL becomes "DELETE FROM compare where productId in (?,?,?)"; an empty
        // list appends no placeholders and gives "in ()".
        StringUtil.appendPlaceholders(builder, this.productIds.size());
        builder.append(")");
        SupportSQLiteStatement statement = this.database.database.compileStatement(builder.toString());
        // Bind positions are 1-based and follow list order; a null element binds SQL NULL, which
        // never matches a row in an IN test.
        int i = 1;
        for (Long productId : (List<Long>) this.productIds) {
            if (productId == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, productId.longValue());
            }
            i++;
        }
        // The statement is compiled per call rather than shared, because its placeholder count
        // depends on the list size.
        this.database.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }

    public DeleteCompareByProductIdsTask(CompareDaoImpl compareDaoImpl, List list) {
        this.database = compareDaoImpl;
        this.productIds = list;
    }
}
