/*
 * Creates a RetrieveRegionsUseCase for Koin from one scope lookup, without reading the definition
 * parameters.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import ru.pelvelor.eldo.domain.usecase.region.RetrieveRegionsUseCase

object RetrieveRegionsUseCaseFactory
    : Function2<Scope, a, RetrieveRegionsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: a): RetrieveRegionsUseCase {
        // The type of that lookup is inferred from the constructor's sole parameter.
        return RetrieveRegionsUseCase(scope.get())
    }
}
