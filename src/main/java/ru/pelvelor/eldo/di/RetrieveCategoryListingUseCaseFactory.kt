/*
 * Koin definition that creates a RetrieveCategoryListingUseCase from one dependency resolved in
 * the calling scope.
 */
package ru.pelvelor.eldo.di

import app.usecase.category.RetrieveCategoryListingUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RetrieveCategoryListingUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The lookup type is inferred from the constructor parameter, so it follows any change to
        // that signature.
        return RetrieveCategoryListingUseCase(
            scope.get()
        )
    }
}
