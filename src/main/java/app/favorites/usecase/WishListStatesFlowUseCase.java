/*
 * Streams one wish list, picked by its title, under a given list of entity states. createFlow
 * passes the title and states from WishListStatesParams to FavoritesApi.observeFavoriteList and
 * returns that flow directly. Nothing is cached here, so each call invokes the repository again.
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
 * Use case to create flow of single favorites or other items
 * by provided {@link WishListStatesParams}.
 */
public final class WishListStatesFlowUseCase extends FlowUseCase<WishList, WishListStatesFlowUseCase.WishListStatesParams> {

    /**
     * Key for one list request; equal only when the titles are equal and the states lists are
     * equal, with list order significant.
     */
    public static final class WishListStatesParams {

        public final String wishListTitle;
        public final List<EntityState> states;

        /**
         * Title and states are both rejected when null. states is stored by reference, so the
         * caller's list should stay unchanged while these params are compared or hashed.
         */
        public WishListStatesParams(String wishListTitle, List<? extends EntityState> states) {
            Intrinsics.checkNotNullParameter(wishListTitle, "wishListTitle");
            Intrinsics.checkNotNullParameter(states, "states");
            this.wishListTitle = wishListTitle;
            this.states = (List<EntityState>) states;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof WishListStatesParams
                    && Intrinsics.areEqual(wishListTitle, ((WishListStatesParams) obj).wishListTitle)
                    && Intrinsics.areEqual(states, ((WishListStatesParams) obj).states);
        }

        @Override
        public int hashCode() {
            // Worked hash: title "a" (97) and an empty states list (hash 1) give 31*97+1 = 3008.
            int result = (wishListTitle != null ? wishListTitle.hashCode() : 0);
            result = 31 * result + (states != null ? states.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Params(wishListTitle=" + wishListTitle + ", states=" + states + ")";
        }

    }

    /**
     * Repository queried by createFlow; it is final, so it is assigned once and never replaced.
     */
    public final FavoritesApi favoritesLocalRepository;

    public WishListStatesFlowUseCase(FavoritesApi favoritesLocalRepository) {
        Intrinsics.checkNotNullParameter(favoritesLocalRepository, "favoritesLocalRepository");
        this.favoritesLocalRepository = favoritesLocalRepository;
    }

    @Override
    public Flow<WishList> createFlow(CoroutineScope coroutineScope,
                                                         WishListStatesParams wishListStatesParams) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Title and states go to observeFavoriteList unchanged. Null params throw
        // IllegalArgumentException at flow creation.
        if (wishListStatesParams != null) {
            return favoritesLocalRepository.observeFavoriteList(wishListStatesParams.wishListTitle, wishListStatesParams.states);
        } else {
            throw new IllegalArgumentException("Invalid params");
        }
    }
}
