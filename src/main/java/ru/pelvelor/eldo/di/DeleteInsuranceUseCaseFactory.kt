/*
 * Wraps the CartApi found in the Koin scope into a new DeleteInsuranceUseCase; the definition
 * parameters are not read.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.network.api.CartApi

import app.cart.usecase.DeleteInsuranceUseCase

object DeleteInsuranceUseCaseFactory :
    Function2<Scope, a, DeleteInsuranceUseCase> {
    override fun invoke(scope: Scope, parametersHolder: a): DeleteInsuranceUseCase {
        // The explicit type argument selects the CartApi definition and does not rely on
        // inference.
        val api = scope.get<CartApi>()
        return DeleteInsuranceUseCase(api)
    }
}
