/*
 * Creates an UpdateCurrentRegionUseCase for Koin from one dependency resolved in the scope,
 * without using the definition parameters.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import ru.pelvelor.eldo.domain.usecase.region.UpdateCurrentRegionUseCase

object UpdateCurrentRegionUseCaseFactory : Function2<Scope, a, UpdateCurrentRegionUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a
    ): UpdateCurrentRegionUseCase {
        // The constructor's single parameter fixes the type that get() requests, and a new use
        // case is built on each call.
        return UpdateCurrentRegionUseCase(scope.get())
    }
}
