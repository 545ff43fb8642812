/*
 * Creates a FetchRemoteConfigUseCase for Koin, resolving its only constructor dependency from the
 * scope by the parameter's declared type.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.remoteconfig.FetchRemoteConfigUseCase

object FetchRemoteConfigUseCaseFactory : Function2<Scope, DefinitionParameters, FetchRemoteConfigUseCase> {

    override fun invoke(scope: Scope, params: DefinitionParameters) =
        FetchRemoteConfigUseCase(scope.get())
}
