package ru.pelvelor.eldo.di

import app.auth.usecase.AuthFlowUseCase
import app.cart.usecase.ResolvePromotionUseCase
import app.config.access.AuthChecker
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.CancelPromoOperation
import ru.pelvelor.eldo.domain.usecase.cart.CartCheckOperation
import ru.pelvelor.eldo.domain.usecase.cart.CartPreCheckoutCheckOperation
import ru.pelvelor.eldo.domain.usecase.cart.ChangeHandoverTypeOperation
import ru.pelvelor.eldo.domain.usecase.cart.DeleteInsuranceFromCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.DeleteProductFromCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.EnablePromoOperation
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartInfoOperation
import ru.pelvelor.eldo.domain.usecase.favorites.AddWishListEntryOperation
import ru.pelvelor.eldo.presentation.cart.viewmodel.CartViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.cart.viewmodel.CartViewModel]. The cart
 * screen passes its arguments Bundle; the view model reads them through a SavedStateHandle.
 */
val ViewModelDefinition74 = { scope: Scope, (arguments: android.os.Bundle?): DefinitionParameters ->
    CartViewModel(arguments.toSavedStateHandle(),
            scope.get<RetrieveCartInfoOperation>(),
            scope.get<ChangeHandoverTypeOperation>(),
            scope.get<PutProductToCartOperation>(),
            scope.get<DeleteProductFromCartOperation>(),
            scope.get<CartCheckOperation>(),
            scope.get<AuthChecker>(),
            scope.get<AddWishListEntryOperation>(),
            scope.get<DeleteInsuranceFromCartOperation>(),
            scope.get<EnablePromoOperation>(),
            scope.get<CancelPromoOperation>(),
            scope.get<ResolvePromotionUseCase>(),
            scope.get<AuthFlowUseCase>(),
            scope.get<CartPreCheckoutCheckOperation>())
}
