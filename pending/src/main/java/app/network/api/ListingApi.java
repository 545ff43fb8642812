package app.network.api;

import java.util.List;

import app.brand.BrandCategory;
import kotlin.coroutines.Continuation;

public interface ListingApi {
    /**
     * offset and limit are primitive longs, so a page size must always be given.
     */
    Object getListingPage(String category, long offset, long limit, Continuation<? super List<BrandCategory>> continuation);
}
