/*
 * Loads the locally held wish lists as a deferred use case. run requires a non-null
 * LocalStatesParams and then calls FavoritesApi.getWishLists with the continuation. It returns the
 * list of favorites models or the suspension marker.
 */
package app.favorites.usecase;

import app.network.api.FavoritesApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import favorites.wishlist.model.FavoritesModel;

import ru.pelvelor.eldo.domain.model.favorites.EntityState;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Use case to get favorite list information.
 */
public final class LocalFavoritesUseCase extends BaseDeferredUseCase<List<FavoritesModel>, LocalFavoritesUseCase.LocalStatesParams> {

    /**
     * Wraps a list of entity states; equality and hash delegate to the list, so two params holding
     * equal lists in the same order are equal.
     */
    public static final class LocalStatesParams {

        public final List<EntityState> states;

        /**
         * Accepts a list of any EntityState subtype and rejects null. The reference is kept, not
         * copied, so later changes to the caller's list show through here.
         */
        public LocalStatesParams(List<? extends EntityState> states) {
            Intrinsics.checkNotNullParameter(states, "states");
            this.states = (List<EntityState>) states;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof LocalStatesParams
                    && Intrinsics.areEqual(states, ((LocalStatesParams) obj).states);
        }

        @Override
        public int hashCode() {
            return states != null ? states.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(states=" + states + ")";
        }
    }

    public final FavoritesApi favoritesLocalRepository;

    public LocalFavoritesUseCase(FavoritesApi favoritesLocalRepository) {
        Intrinsics.checkNotNullParameter(favoritesLocalRepository, "favoritesLocalRepository");
        this.favoritesLocalRepository = favoritesLocalRepository;
    }

    @Override
    public Object run(LocalStatesParams statesParams,
                      Continuation<? super List<FavoritesModel>> continuation) {
        // A null params object throws IllegalArgumentException before the repository is touched.
        if (statesParams != null) {
            return favoritesLocalRepository.getWishLists(continuation);
        } else {
            throw new IllegalArgumentException("Invalid params");
        }
    }

}
