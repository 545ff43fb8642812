/*
 * Supplies Koin with a RetrieveProductServicesUseCase built from one dependency found in the
 * scope, with the definition parameters ignored.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.usecase.productservices.RetrieveProductServicesUseCase

object RetrieveProductServicesUseCaseFactory :
    Function2<Scope, a, RetrieveProductServicesUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a
    ): RetrieveProductServicesUseCase {
        // The single get() resolves the type declared by the constructor's only parameter,
        // producing a new use case on every call.
        return RetrieveProductServicesUseCase(scope.get())
    }
}
