/*
 * Models the two actions a search-query list can raise: ClearHistory, which carries no data and
 * exposes a shared INSTANCE, and SearchQuery, which carries a query string that must not be null.
 */
package app.calberix.search.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchQueryAction {

    public static final class ClearHistory extends SearchQueryAction {
        public static final ClearHistory INSTANCE = new ClearHistory();
        public ClearHistory() {
            super(null);
        }
    }

    public static final class SearchQuery extends SearchQueryAction {
        public final String query;

        public SearchQuery(String query) {
            super(null);
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
        }
    }

    /**
     * Subclasses call this with null to build the base.
     */
    public SearchQueryAction(DefaultConstructorMarker marker) {
    }
}
