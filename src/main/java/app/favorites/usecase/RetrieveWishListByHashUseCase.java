/*
 * Fetches a wish list identified by a hash within a base store from WishListItemApi.
 * WishListByHashParams carries both strings, and run hands them to retrieveWishListByHash,
 * returning the result or the suspension marker. WishListByHashOperation in this document supplies
 * the base store from the current region's object id and awaits the deferred from execute.
 */
package app.favorites.usecase;

import app.network.api.WishListItemApi;

import favorites.wishlist.model.WishListByHash;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Use case to retrieve wish list item by hash.
 */
public final class RetrieveWishListByHashUseCase extends BaseDeferredUseCase<WishListByHash, RetrieveWishListByHashUseCase.WishListByHashParams> {

    /**
     * Request key; two params match only when both baseStore and hash are equal, compared
     * null-safely by Intrinsics.areEqual.
     */
    public static final class WishListByHashParams {
        public final String baseStore;
        public final String hash;

        public WishListByHashParams(String baseStore,
                                    String hash) {
            // Both strings are rejected when null, so the null cases in equals and hashCode are
            // not reached through this constructor.
            Intrinsics.checkNotNullParameter(baseStore, "baseStore");
            Intrinsics.checkNotNullParameter(hash, "hash");
            this.baseStore = baseStore;
            this.hash = hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof WishListByHashParams)) {
                return false;
            }

            WishListByHashParams that = (WishListByHashParams) obj;

            return Intrinsics.areEqual(baseStore, that.baseStore) &&
                    Intrinsics.areEqual(hash, that.hash);
        }

        @Override
        public int hashCode() {
            // Worked hash: baseStore "a" (97) and hash "b" (98) give 31*97+98 = 3105.
            int result = (baseStore != null ? baseStore.hashCode() : 0);
            result = 31 * result + (hash != null ? hash.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Params(" +
                    "baseStore=" + baseStore +
                    ", hash=" + hash +
                    ')';
        }
    }

    /**
     * Remote repository used by run; it is assigned once in the constructor.
     */
    public final WishListItemApi favoritesRemoteRepository;

    public RetrieveWishListByHashUseCase(WishListItemApi favoritesRemoteRepository) {
        Intrinsics.checkNotNullParameter(favoritesRemoteRepository, "favoritesRemoteRepository");
        this.favoritesRemoteRepository = favoritesRemoteRepository;
    }

    @Override
    public Object run(WishListByHashParams params,
                      Continuation<? super WishListByHash> continuation) {
        // baseStore and hash go to retrieveWishListByHash in that order. Null params throw
        // IllegalArgumentException instead of reaching the repository.
        if (params != null) {
            return favoritesRemoteRepository.retrieveWishListByHash(params.baseStore, params.hash, continuation);
        } else {
            throw new IllegalArgumentException("Invalid params");
        }
    }
}
