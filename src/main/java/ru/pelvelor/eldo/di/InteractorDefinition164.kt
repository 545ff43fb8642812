/*
 * Koin definition that composes a SaveUtilizationCategoryOperation from the cart getter,
 * EnablePromoOperation and SaveUtilizationCategoryUseCase, all resolved from the scope.
 */
package ru.pelvelor.eldo.di

import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.EnablePromoOperation
import ru.pelvelor.eldo.domain.usecase.cart.SaveUtilizationCategoryOperation
import ru.pelvelor.eldo.domain.usecase.cart.SaveUtilizationCategoryUseCase

object InteractorDefinition164 : Function2<Scope, a, SaveUtilizationCategoryOperation> {
    override fun invoke(scope: Scope, params: a): SaveUtilizationCategoryOperation {
        // EnablePromoOperation and SaveUtilizationCategoryUseCase are the types that
        // InteractorDefinition159 and InteractorDefinition163 produce.
        return SaveUtilizationCategoryOperation(scope.get<GetCartUseCase>(), scope.get<EnablePromoOperation>(), scope.get<SaveUtilizationCategoryUseCase>())
    }
}
