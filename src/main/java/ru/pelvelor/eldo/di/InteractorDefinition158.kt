/*
 * Koin definition that assembles a SubmitCartOperation from four scope lookups: the cart getter,
 * handover validation, the cart material list operation and CartApi.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.CartHandoverValidationUseCase
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartMaterialListOperation
import ru.pelvelor.eldo.domain.usecase.cart.SubmitCartOperation

object InteractorDefinition158 : Function2<Scope, a, SubmitCartOperation> {
    override fun invoke(scope: Scope, params: a): SubmitCartOperation {
        // Handover validation and the material list operation must also be registered in this
        // scope, or resolution fails.
        return SubmitCartOperation(scope.get<GetCartUseCase>(), scope.get<CartHandoverValidationUseCase>(), scope.get<RetrieveCartMaterialListOperation>(), scope.get<CartApi>())
    }
}
