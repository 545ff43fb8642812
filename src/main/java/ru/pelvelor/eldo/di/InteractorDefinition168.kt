/*
 * Koin definition that builds a SendVerificationSmsUseCase around CartApi, the only dependency it
 * resolves by type from the scope.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.SendVerificationSmsUseCase

object InteractorDefinition168 : Function2<Scope, a, SendVerificationSmsUseCase> {
    override fun invoke(scope: Scope, params: a): SendVerificationSmsUseCase {
        return SendVerificationSmsUseCase(scope.get<CartApi>())
    }
}
