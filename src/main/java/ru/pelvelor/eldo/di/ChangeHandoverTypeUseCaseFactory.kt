/*
 * Koin factory function producing a ChangeHandoverTypeUseCase backed by the scope's default
 * CartApi binding.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.ChangeHandoverTypeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object ChangeHandoverTypeUseCaseFactory :
    Function2<Scope, a, ChangeHandoverTypeUseCase> {
    override fun invoke(scope: Scope, parameters: a): ChangeHandoverTypeUseCase {
        // If no CartApi definition exists, Koin throws here and no use case is returned.
        return ChangeHandoverTypeUseCase(
            scope.get(CartApi::class, null, null)
        )
    }
}
