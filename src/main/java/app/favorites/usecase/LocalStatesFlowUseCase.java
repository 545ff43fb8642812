/*
 * Turns a list of entity states into a live stream of favorites models. createFlow passes the
 * states from StatesFlowParams to FavoritesApi.observeFavorites and returns that flow unchanged.
 * The params class matches LocalFavoritesUseCase's, with equality by list content.
 */
package app.favorites.usecase;

import app.network.api.FavoritesApi;
import app.usecase.flow.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import favorites.wishlist.model.FavoritesModel;

import ru.pelvelor.eldo.domain.model.favorites.EntityState;

/**
 * Use case to create flow of favorites or other items
 * by provided {@link StatesFlowParams}.
 */
public final class LocalStatesFlowUseCase extends FlowUseCase<List<FavoritesModel>, LocalStatesFlowUseCase.StatesFlowParams> {

    /**
     * Equality and hash follow List.equals and List.hashCode of states, so order matters: [A, B]
     * and [B, A] are different params.
     */
    public static final class StatesFlowParams {

        public final List<EntityState> states;

        /**
         * The list reference is stored without copying after a null check, so it must not be
         * changed while these params are compared or hashed.
         */
        public StatesFlowParams(List<? extends EntityState> states) {
            Intrinsics.checkNotNullParameter(states, "states");
            this.states = (List<EntityState>) states;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof StatesFlowParams
                    && Intrinsics.areEqual(states, ((StatesFlowParams) obj).states);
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

    public LocalStatesFlowUseCase(FavoritesApi favoritesLocalRepository) {
        Intrinsics.checkNotNullParameter(favoritesLocalRepository, "favoritesLocalRepository");
        this.favoritesLocalRepository = favoritesLocalRepository;
    }

    @Override
    public Flow<List<FavoritesModel>> createFlow(CoroutineScope coroutineScope,
                                                  StatesFlowParams statesFlowParams) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Null params throw IllegalArgumentException at flow creation rather than during
        // collection.
        if (statesFlowParams != null) {
            return favoritesLocalRepository.observeFavorites(statesFlowParams.states);
        } else {
            throw new IllegalArgumentException("Invalid params");
        }
    }
}
