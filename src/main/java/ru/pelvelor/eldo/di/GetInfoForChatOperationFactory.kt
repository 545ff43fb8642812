/*
 * Makes a GetInfoForChatOperation, pulling both constructor arguments from the Koin scope; a type
 * with no definition makes creation fail.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.profile.GetInfoForChatOperation

object GetInfoForChatOperationFactory : Function2<Scope, DefinitionParameters, GetInfoForChatOperation> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = GetInfoForChatOperation(
        scope.get(),
        scope.get()
    )
}
