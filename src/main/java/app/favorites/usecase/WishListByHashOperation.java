package app.favorites.usecase;

import app.region.usecase.RegionLoadUseCase;

import favorites.wishlist.model.WishListByHash;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

/**
 * Operation to retrieve wish list info by hash.
 */
public final class WishListByHashOperation extends BaseStoreRelatedOperation<WishListByHash, WishListByHashOperation.HashParams> {

    /**
     * Holds only the hash; the base store is filled in from the region in runWithStore.
     */
    public static final class HashParams {

        public final String hash;

        public HashParams(String hash) {
            Intrinsics.checkNotNullParameter(hash, "hash");
            this.hash = hash;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof HashParams)) return false;

            HashParams that = (HashParams) o;

            return Intrinsics.areEqual(hash, that.hash);
        }

        @Override
        public int hashCode() {
            return hash != null ? hash.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(hash=" + hash + ")";
        }
    }

    public final RetrieveWishListByHashUseCase retrieveWishListByHashUseCase;

    /**
     * Java requires super to run first, so the base class receives getCurrentRegionUseCase before
     * its null check below runs.
     */
    public WishListByHashOperation(RetrieveWishListByHashUseCase retrieveWishListByHashUseCase,
                                   RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        Intrinsics.checkNotNullParameter(retrieveWishListByHashUseCase, "retrieveWishListByHashUseCase");
        Intrinsics.checkNotNullParameter(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        this.retrieveWishListByHashUseCase = retrieveWishListByHashUseCase;
    }

    /**
     * hashParams and region are dereferenced without checks and must be non-null. The region's
     * object id becomes the base store, so the same hash gives different params per region. The
     * deferred from execute is awaited with this continuation.
     */
    @Override
    public Object runWithStore(CoroutineScope coroutineScope,
                                Region region,
                                HashParams hashParams,
                                Continuation<? super WishListByHash> continuation) {
        return retrieveWishListByHashUseCase.execute(coroutineScope,
                new RetrieveWishListByHashUseCase.WishListByHashParams(region.getObjectId(), hashParams.hash)).await(continuation);
    }
}
