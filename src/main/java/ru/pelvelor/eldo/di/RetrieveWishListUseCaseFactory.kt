/*
 * Koin definition that creates a RetrieveWishListUseCase from two dependencies looked up in the
 * calling scope.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.RetrieveWishListUseCase

internal object RetrieveWishListUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // A lookup that finds no matching definition throws from get(), so no use case is
        // returned.
        return RetrieveWishListUseCase(
            scope.get(),
            scope.get()
        )
    }
}
