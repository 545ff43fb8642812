/*
 * Koin definition that creates a RetrieveCompareProductsOperation, resolving all three constructor
 * arguments from the scope given to invoke.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.compare.RetrieveCompareProductsOperation

internal object RetrieveCompareProductsOperationFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The three get() calls run left to right, and each resolves the type its constructor slot
        // declares.
        return RetrieveCompareProductsOperation(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
