/*
 * Koin definition that builds a ChangeCartRegionOperation from the cart getter,
 * ChangeRegionUseCase and AuthChecker, each resolved by type from the scope.
 */
package ru.pelvelor.eldo.di

import app.config.access.AuthChecker
import app.cart.usecase.ChangeRegionUseCase
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.ChangeCartRegionOperation

object InteractorDefinition171 : Function2<Scope, a, ChangeCartRegionOperation> {
    override fun invoke(scope: Scope, params: a): ChangeCartRegionOperation {
        // ChangeRegionUseCase is the type InteractorDefinition170 builds, while AuthChecker comes
        // from the config access package.
        return ChangeCartRegionOperation(scope.get<GetCartUseCase>(), scope.get<ChangeRegionUseCase>(), scope.get<AuthChecker>())
    }
}
