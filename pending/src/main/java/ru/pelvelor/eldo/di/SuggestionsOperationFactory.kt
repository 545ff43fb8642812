package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import n1.a.b.i.a

import org.koin.core.scope.Scope

import app.catalog.operation.suggestions.SuggestionsOperation

object SuggestionsOperationFactory :
    Function2<Scope, a, SuggestionsOperation> {
        /**
         * Pairs the suggestions use case with regionLoadUseCase, each looked up by its constructor
         * parameter type.
         */
        override fun invoke(
            scope: Scope,
            parametersHolder: a,
        ): SuggestionsOperation = SuggestionsOperation(
            retrieveListingSearchSuggestionsUseCase = scope.get(),
            regionLoadUseCase = scope.get()
        )
    }
