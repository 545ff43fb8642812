/*
 * Koin definition that builds a CartPreCheckoutCheckOperation from four scope lookups: the cart
 * getter, RetrieveCartUseCase, GetSavedUserInfoAsContactsOperation and SetContactsOperation.
 */
package ru.pelvelor.eldo.di

import app.cart.usecase.GetCartUseCase
import app.cart.usecase.RetrieveCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.CartPreCheckoutCheckOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation
import ru.pelvelor.eldo.domain.usecase.profile.GetSavedUserInfoAsContactsOperation

object InteractorDefinition167 : Function2<Scope, a, CartPreCheckoutCheckOperation> {
    override fun invoke(scope: Scope, params: a): CartPreCheckoutCheckOperation {
        // The saved-user-info operation comes from the profile package, so this definition needs
        // the profile and cart registrations in the same scope.
        return CartPreCheckoutCheckOperation(scope.get<GetCartUseCase>(), scope.get<RetrieveCartUseCase>(), scope.get<GetSavedUserInfoAsContactsOperation>(), scope.get<SetContactsOperation>())
    }
}
