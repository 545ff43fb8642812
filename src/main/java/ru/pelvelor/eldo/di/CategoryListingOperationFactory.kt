/*
 * Creates a CategoryListingOperation when Koin asks for one, fetching its two dependencies from
 * the scope by type, in argument order.
 */
package ru.pelvelor.eldo.di

import app.usecase.category.CategoryListingOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CategoryListingOperationFactory : Function2<Scope, DefinitionParameters, CategoryListingOperation> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = CategoryListingOperation(
        scope.get(),
        scope.get()
    )
}
