/*
 * Builds a ProductServicesOperation for Koin from two dependencies resolved in the scope, with the
 * parameters argument left unread.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.usecase.productservices.ProductServicesOperation

object ProductServicesOperationFactory :
    Function2<Scope, a, ProductServicesOperation> {
        /**
         * Each get() infers its type from the corresponding constructor parameter, and every call
         * produces a new instance.
         */
        override fun invoke(
            scope: Scope,
            parametersHolder: a,
        ): ProductServicesOperation = ProductServicesOperation(
            scope.get(),
            scope.get()
        )
    }
