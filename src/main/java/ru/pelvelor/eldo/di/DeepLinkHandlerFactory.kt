/*
 * Makes a DeepLinkHandler for Koin, passing the single dependency resolved from the scope by its
 * constructor parameter type.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.main.DeepLinkHandler

object DeepLinkHandlerFactory : Function2<Scope, DefinitionParameters, DeepLinkHandler> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = DeepLinkHandler(
        scope.get()
    )
}
