/*
 * Koin definition for the sync service view model, built entirely from the scope from favorites
 * sync, network state, auth flow and cart material list dependencies. Passed parameters are
 * ignored, and the module registers the result as a factory under SyncCommands, so each lookup
 * builds a new instance.
 */
package ru.pelvelor.eldo.di

import app.auth.usecase.AuthFlowUseCase
import app.feed.network.NetworkUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartMaterialListOperation
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncOperation
import ru.pelvelor.eldo.service.sync.viewmodel.SyncServiceViewModel

internal object SyncServiceViewModelDefinition : (Scope, a) -> SyncServiceViewModel {

    override fun invoke(
        scope: Scope,
        params: a
    ): SyncServiceViewModel {
        return SyncServiceViewModel(
            favoritesSyncOperation = scope.get<FavoritesSyncOperation>(),
            observeNetworkStateUseCase = scope.get<NetworkUseCase>(),
            retrieveUserInfoUseCase = scope.get<AuthFlowUseCase>(),
            retrieveCartMaterialListOperation = scope.get<RetrieveCartMaterialListOperation>(),
        )
    }
}
