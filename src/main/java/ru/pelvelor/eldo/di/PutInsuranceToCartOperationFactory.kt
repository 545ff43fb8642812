/*
 * Supplies Koin with a PutInsuranceToCartOperation assembled from two scope lookups; the
 * definition parameters do not affect the result.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import ru.pelvelor.eldo.domain.usecase.cart.PutInsuranceToCartOperation

object PutInsuranceToCartOperationFactory :
    Function2<Scope, a, PutInsuranceToCartOperation> {
    override fun invoke(
        scope: Scope,
        parametersHolder: a
    ): PutInsuranceToCartOperation {
        // The two get() calls resolve types positionally from the constructor, so reordering its
        // parameters changes which definitions are requested.
        return PutInsuranceToCartOperation(
            scope.get(),
            scope.get()
        )
    }
}
