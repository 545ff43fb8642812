/*
 * Koin definition that creates a WishListByHashOperation from a RetrieveWishListByHashUseCase and
 * a RegionLoadUseCase, both resolved from the calling scope.
 */
package ru.pelvelor.eldo.di

import app.region.usecase.RegionLoadUseCase
import app.favorites.usecase.RetrieveWishListByHashUseCase
import app.favorites.usecase.WishListByHashOperation
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WishListByHashOperationFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Each get() names its class explicitly, so the resolved type is fixed here and not
        // inferred from the constructor signature.
        return WishListByHashOperation(
            scope.get(
                RetrieveWishListByHashUseCase::class
            ),
            scope.get(
                RegionLoadUseCase::class
            )
        )
    }
}
