/*
 * Streams the details of one wish list entry, chosen by sku, under a given list of entity states.
 * createFlow forwards both values from SkuStatesParams to FavoritesApi.observeFavoriteItem and
 * returns its flow. The emissions, their timing and completion are therefore those of the
 * repository.
 */
package app.favorites.usecase;

import app.network.api.FavoritesApi;
import app.usecase.flow.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import favorites.wishlist.model.WishList;

import ru.pelvelor.eldo.domain.model.favorites.EntityState;

/**
 * Use case to create flow of favorites and other items by provided {@link SkuStatesParams}.
 */
public final class SkuStatesFlowUseCase extends FlowUseCase<WishList.WishListEntryDetails, SkuStatesFlowUseCase.SkuStatesParams> {

    /**
     * Key for one sku and states list; equality needs the same sku and an equal list, with order
     * included.
     */
    public static final class SkuStatesParams {

        public final long sku;
        public final List<EntityState> states;

        /**
         * states is null-checked and kept by reference; sku is a primitive and needs no check.
         */
        public SkuStatesParams(long sku, List<? extends EntityState> states) {
            Intrinsics.checkNotNullParameter(states, "states");
            this.sku = sku;
            this.states = (List<EntityState>) states;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof SkuStatesParams
                    && sku == ((SkuStatesParams) obj).sku
                    && Intrinsics.areEqual(states, ((SkuStatesParams) obj).states));
        }

        @Override
        public int hashCode() {
            // Worked hash: sku 10 and an empty states list (hash 1) give 31*10+1 = 311; sku -1
            // hashes to 0 through Long.hashCode.
            int result = Long.hashCode(sku);
            result = 31 * result + (states != null ? states.hashCode() : 0);
            return result;
        }


        @Override
        public String toString() {
            return "Params(sku=" + sku + ", states=" + states + ")";
        }

    }

    /**
     * Local favorites repository shared by every flow this use case creates.
     */
    public final FavoritesApi favoritesLocalRepository;

    public SkuStatesFlowUseCase(FavoritesApi favoritesLocalRepository) {
        Intrinsics.checkNotNullParameter(favoritesLocalRepository, "favoritesLocalRepository");
        this.favoritesLocalRepository = favoritesLocalRepository;
    }

    @Override
    public Flow<WishList.WishListEntryDetails> createFlow(CoroutineScope coroutineScope,
                                                 SkuStatesParams skuStatesParams) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // sku and states go to observeFavoriteItem as is. Null params throw
        // IllegalArgumentException at flow creation.
        if (skuStatesParams != null) {
            return favoritesLocalRepository.observeFavoriteItem(skuStatesParams.sku, skuStatesParams.states);
        } else {
            throw new IllegalArgumentException("Invalid params");
        }
    }
}
