/*
 * Gives Koin a RetrieveCatalogTreeOperation constructed from two dependencies taken from the
 * scope; the definition parameters are never read.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.catalog.operation.catalogtree.RetrieveCatalogTreeOperation

object RetrieveCatalogTreeOperationFactory :
    Function2<Scope, a, RetrieveCatalogTreeOperation> {
        /**
         * Both get() calls infer their types from the constructor's parameter list in order, and a
         * fresh operation is returned on each call.
         */
        override fun invoke(
            scope: Scope,
            parametersHolder: a,
        ): RetrieveCatalogTreeOperation = RetrieveCatalogTreeOperation(
            scope.get(),
            scope.get()
        )
    }
