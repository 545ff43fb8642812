package ru.pelvelor.eldo.di

import app.catalog.operation.suggestions.SuggestionsOperation
import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.search.main.viewModel.MainSearchViewModel

internal object MainSearchViewModelDefinition : (Scope, a) -> MainSearchViewModel {

    override fun invoke(scope: Scope, params: a): MainSearchViewModel {
        val (handle: f0) = params
        // The passed handle goes to the savedStateHandle argument; the suggestions operation is
        // looked up in the scope.
        return MainSearchViewModel(
            savedStateHandle = handle,
            suggestionsOperation = scope.get<SuggestionsOperation>(),
        )
    }
}
