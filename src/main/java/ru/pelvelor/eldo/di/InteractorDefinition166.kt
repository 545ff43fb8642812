/*
 * Koin definition that composes a SetContactsAndAddressOperation from two narrower operations,
 * SetContactsOperation and SetAddressOperation, both resolved from the scope.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.SetAddressOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsAndAddressOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation

object InteractorDefinition166 : Function2<Scope, a, SetContactsAndAddressOperation> {
    override fun invoke(scope: Scope, params: a): SetContactsAndAddressOperation {
        // SetAddressOperation is the type InteractorDefinition155 builds, so its three
        // dependencies must resolve as well.
        return SetContactsAndAddressOperation(scope.get<SetContactsOperation>(), scope.get<SetAddressOperation>())
    }
}
