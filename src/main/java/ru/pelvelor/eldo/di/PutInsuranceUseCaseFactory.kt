/*
 * Wraps the CartApi resolved from the Koin scope into a new PutInsuranceUseCase and ignores the
 * definition parameters.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.network.api.CartApi

import app.cart.usecase.PutInsuranceUseCase

object PutInsuranceUseCaseFactory :
    Function2<Scope, a, PutInsuranceUseCase> {

    override fun invoke(scope: Scope, parametersHolder: a): PutInsuranceUseCase {
        // Naming CartApi explicitly keeps the lookup fixed even if the constructor changes.
        val api = scope.get<CartApi>()
        return PutInsuranceUseCase(api)
    }
}
