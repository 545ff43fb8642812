package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

import ru.pelvelor.eldo.domain.usecase.region.RetrieveRegionsUseCase

object RetrieveRegionsUseCaseFactory
    : Function2<Scope, DefinitionParameters, RetrieveRegionsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RetrieveRegionsUseCase {
        // The locationApi lookup type follows the constructor parameter, and a missing definition
        // throws here.
        return RetrieveRegionsUseCase(scope.get())
    }
}
