/*
 * Koin definition that builds a SetAddressOperation from a cart getter, a region loader and
 * CartApi, each resolved from the given scope.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import app.region.usecase.RegionLoadUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.SetAddressOperation

object InteractorDefinition155 : Function2<Scope, a, SetAddressOperation> {
    override fun invoke(scope: Scope, params: a): SetAddressOperation {
        // Each dependency is fetched by type, in argument order, and a missing registration makes
        // the lookup fail.
        return SetAddressOperation(scope.get<GetCartUseCase>(), scope.get<RegionLoadUseCase>(), scope.get<CartApi>())
    }
}
