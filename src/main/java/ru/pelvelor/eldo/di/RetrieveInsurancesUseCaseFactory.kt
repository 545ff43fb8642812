/*
 * Creates a RetrieveInsurancesUseCase for Koin around the CartApi resolved from the scope, leaving
 * the definition parameters unused.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.network.api.CartApi

import ru.pelvelor.eldo.domain.usecase.cart.RetrieveInsurancesUseCase

object RetrieveInsurancesUseCaseFactory :
    Function2<Scope, a, RetrieveInsurancesUseCase> {

    override fun invoke(
        scope: Scope,
        parametersHolder: a
    ): RetrieveInsurancesUseCase {
        // Resolving CartApi by explicit type means the same cart API definition also backs the
        // insurance put and delete use cases.
        val api = scope.get<CartApi>()
        return RetrieveInsurancesUseCase(api)
    }
}
