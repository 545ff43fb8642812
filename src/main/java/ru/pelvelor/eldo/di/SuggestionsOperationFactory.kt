/*
 * Gives Koin a SuggestionsOperation built from two dependencies resolved in the scope; the
 * definition parameters are left unused.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.catalog.operation.suggestions.SuggestionsOperation

object SuggestionsOperationFactory :
    Function2<Scope, a, SuggestionsOperation> {
        /**
         * Each get() infers its type positionally from the constructor, and every invocation
         * returns a new operation.
         */
        override fun invoke(
            scope: Scope,
            parametersHolder: a,
        ): SuggestionsOperation = SuggestionsOperation(
            scope.get(),
            scope.get()
        )
    }
