/*
 * Builds a CategoriesOperation for Koin by resolving both constructor arguments from the given
 * scope, each by its declared parameter type.
 */
package ru.pelvelor.eldo.di

import app.categories.operation.CategoriesOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CategoriesOperationFactory : Function2<Scope, DefinitionParameters, CategoriesOperation> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = CategoriesOperation(
        scope.get(),
        scope.get()
    )
}
