/*
 * Fetches search suggestions for a query in the current store. runWithStore pairs the query from
 * SuggestionsParams with the store's object id, hands both to
 * RetrieveListingSearchSuggestionsUseCase and suspends until its list arrives. SuggestionsParams
 * is a single-field value type whose equality and hash follow the query string.
 */
package app.catalog.operation.suggestions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.region.usecase.RegionLoadUseCase;

import ru.pelvelor.eldo.domain.model.listing.ListingSearchSuggestion;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.catalog.suggestions.RetrieveListingSearchSuggestionsUseCase;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class SuggestionsOperation extends BaseStoreRelatedOperation<List<? extends ListingSearchSuggestion>, Object> {
    public final RetrieveListingSearchSuggestionsUseCase retrieveListingSearchSuggestionsUseCase;

    public SuggestionsOperation(RetrieveListingSearchSuggestionsUseCase retrieveListingSearchSuggestionsUseCase, RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        this.retrieveListingSearchSuggestionsUseCase = retrieveListingSearchSuggestionsUseCase;
    }

    public static final class SuggestionsParams {
        /**
         * May be null; equals, hashCode and toString all accept a null query.
         */
        public final String query;

        public SuggestionsParams(String query) {
            this.query = query;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof SuggestionsParams) && Intrinsics.areEqual(this.query, ((SuggestionsParams) obj).query);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns the query string's own hash, so equal queries hash alike; a null query
            // hashes to 0.
            String str = this.query;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // A null query prints as Params(query=null).
            return new StringBuilder("Params(query=").append(this.query).append(")").toString();
        }
    }

    @Override
    public Object runWithStore(CoroutineScope coroutineScope, Region store, Object params, Continuation<? super List<? extends ListingSearchSuggestion>> continuation) {
        // Any other params type throws ClassCastException. The use case receives the store's
        // object id first, then the query.
        SuggestionsParams suggestionsParams = (SuggestionsParams) params;
        // starts the use case and awaits its deferred result
        return this.retrieveListingSearchSuggestionsUseCase.execute(coroutineScope, new RetrieveListingSearchSuggestionsUseCase.Params(store.getObjectId(), suggestionsParams.query)).await(continuation);
    }
}
