/*
 * Builds a ProductAccessoriesOperation for Koin by resolving both constructor dependencies from
 * the scope; the parameters argument plays no part.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.product.accessories.ProductAccessoriesOperation

object ProductAccessoriesOperationFactory :
    Function2<Scope, a, ProductAccessoriesOperation> {
        /**
         * Both get() calls have their types inferred from the constructor signature, and each
         * invocation returns a newly constructed operation.
         */
        override fun invoke(
            scope: Scope,
            parametersHolder: a,
        ): ProductAccessoriesOperation = ProductAccessoriesOperation(
            scope.get(),
            scope.get()
        )
    }
