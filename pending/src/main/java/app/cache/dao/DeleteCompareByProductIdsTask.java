package app.cache.dao;

import java.util.List;
import java.util.concurrent.Callable;

import common.util.text.outline.StringBuilders;
import kotlin.Unit;

public class DeleteCompareByProductIdsTask implements Callable {
    public final CompareDaoImpl database;
    public final List productIds;

    @Override
    public Object call() {
        StringBuilder builder = StringBuilders.builderOf("DELETE FROM compare where productId in (");
        // Placeholders are written for productIds.size(), and the loop binds one value per element
        // starting at index 1, so the two counts must agree. For example, three ids bind indices 1
        // to 3.
        d1.w.o.c.a(builder, this.productIds.size());
        builder.append(")");
        d1.y.a.f.f statement = this.database.database.d(builder.toString());
        int i = 1;
        for (Long productId : (List<Long>) this.productIds) {
            // A null element is bound as NULL, and SQL IN never matches NULL.
            if (productId == null) {
                statement.g.bindNull(i);
            } else {
                statement.g.bindLong(i, productId.longValue());
            }
            i++;
        }
        this.database.database.c();
        try {
            statement.a();
            this.database.database.l();
            return Unit.INSTANCE;
        } finally {
            this.database.database.g();
        }
    }

    public DeleteCompareByProductIdsTask(CompareDaoImpl compareDaoImpl, List list) {
        this.database = compareDaoImpl;
        this.productIds = list;
    }
}
