/*
 * Wraps one search query string, non-null at construction, with equality and hashing based on the
 * text alone.
 */
package app.search.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryEntity {
    /**
     * The field is public and mutable. Changing it after the object is placed in a hash set or
     * used as a map key changes its hash, and lookups can then miss it.
     */
    public String query;

    public SearchQueryEntity(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SearchQueryEntity) && Intrinsics.areEqual(this.query, ((SearchQueryEntity) other).query);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String query = this.query;
        if (query != null) {
            return query.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("SearchQueryEntity(query=").append(this.query).append(")").toString();
    }
}
