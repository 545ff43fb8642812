/*
 * Models the entries of a facet search result list. Result, the only subtype shown, pairs the
 * query text with a facet value and a facet, and its equals, hashCode and toString use all three
 * fields.
 */
package app.facetsearch.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public abstract class SearchResult {

    public static final class Result extends SearchResult {
        public final String query;
        public final CategoryListing.FacetWithValues.FacetValue facetValue;
        public final CategoryListing.FacetWithValues facet;

        public Result(String query, CategoryListing.FacetWithValues.FacetValue facetValue, CategoryListing.FacetWithValues facet) {
            super(null);
            this.query = query;
            this.facetValue = facetValue;
            this.facet = facet;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Result) {
                    Result result = (Result) obj;
                    // Equal only when query, facetValue and facet each compare equal under
                    // null-safe comparison; any single mismatch returns false.
                    if (!Intrinsics.areEqual(this.query, result.query) || !Intrinsics.areEqual(this.facetValue, result.facetValue) || !Intrinsics.areEqual(this.facet, result.facet)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String str = this.query;
            int i = 0;
            // Combines the field hashes as (q * 31 + v) * 31 + f, using 0 for a null field. For
            // example, a null query, facetValue hash 2 and facet hash 5 give (0 + 2) * 31 + 5 =
            // 67.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            CategoryListing.FacetWithValues.FacetValue facetValue = this.facetValue;
            int hashCode2 = (hashCode + (facetValue != null ? facetValue.hashCode() : 0)) * 31;
            CategoryListing.FacetWithValues facetWithValues = this.facet;
            if (facetWithValues != null) {
                i = facetWithValues.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Result(query=");
            builder.append(this.query);
            builder.append(", facetValue=");
            builder.append(this.facetValue);
            builder.append(", facet=");
            builder.append(this.facet);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The marker argument is ignored; Result passes null.
     */
    public SearchResult(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
