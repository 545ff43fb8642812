/*
 * Creates an AuthCheckerImpl for Koin and hands it the LoginApi resolved from the injecting scope;
 * no definition parameters are read.
 */
package ru.pelvelor.eldo.di

import app.config.access.AuthCheckerImpl
import app.network.api.LoginApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthCheckerImplFactory : Function2<Scope, DefinitionParameters, AuthCheckerImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AuthCheckerImpl {
        return AuthCheckerImpl(
            p1.get<LoginApi>()
        )
    }
}
