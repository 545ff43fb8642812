/*
 * Koin definition that builds a RetrieveUtilizationUseCase around CartApi, resolved from the
 * scope; StoreUtilizationUseCase's definition in InteractorDefinition162 looks this type up in
 * turn.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUtilizationUseCase

object InteractorDefinition161 : Function2<Scope, a, RetrieveUtilizationUseCase> {
    override fun invoke(scope: Scope, params: a): RetrieveUtilizationUseCase {
        return RetrieveUtilizationUseCase(scope.get<CartApi>())
    }
}
