/*
 * Koin definition that constructs a ResolvePromotionUseCase through its no-argument constructor
 * and takes nothing from the scope.
 */
package ru.pelvelor.eldo.di

import app.cart.usecase.ResolvePromotionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object InteractorDefinition165 : Function2<Scope, a, ResolvePromotionUseCase> {
    override fun invoke(scope: Scope, params: a): ResolvePromotionUseCase {
        return ResolvePromotionUseCase()
    }
}
