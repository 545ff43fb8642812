/*
 * Koin definition that builds a SaveUtilizationCategoryUseCase around CartApi taken from the
 * scope; the operation built in InteractorDefinition164 requests this use case.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.SaveUtilizationCategoryUseCase

object InteractorDefinition163 : Function2<Scope, a, SaveUtilizationCategoryUseCase> {
    override fun invoke(scope: Scope, params: a): SaveUtilizationCategoryUseCase {
        return SaveUtilizationCategoryUseCase(scope.get<CartApi>())
    }
}
