/*
 * Supplies Koin with a ListingSearchOperation built from two scope lookups, leaving the definition
 * parameters unused.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.catalog.operation.listingsearch.ListingSearchOperation

object ListingSearchOperationFactory :
    Function2<Scope, a, ListingSearchOperation> {
        /**
         * Each get() takes its type from the constructor parameter in the same position, so it
         * resolves whatever definition is registered for that type.
         */
        override fun invoke(
            scope: Scope,
            parametersHolder: a,
        ): ListingSearchOperation = ListingSearchOperation(
            scope.get(),
            scope.get()
        )
    }
