/*
 * Koin definition for NetworkUseCase, constructed with whatever OnlineStatusApi the injecting
 * scope resolves; definition parameters are ignored.
 */
package ru.pelvelor.eldo.di

import app.network.api.OnlineStatusApi
import app.feed.network.NetworkUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NetworkUseCaseFactory : Function2<Scope, DefinitionParameters, NetworkUseCase> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): NetworkUseCase {
        return NetworkUseCase(
            p1.get<OnlineStatusApi>()
        )
    }
}
