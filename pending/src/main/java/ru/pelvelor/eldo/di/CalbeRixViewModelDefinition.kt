package ru.pelvelor.eldo.di

import app.config.access.RemoteConfigReader
import app.usecase.category.CategoryListingOperation
import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.listing.viewmodel.CalbeRixViewModel

internal object CalbeRixViewModelDefinition : (Scope, a) -> CalbeRixViewModel {

    override fun invoke(scope: Scope, params: a): CalbeRixViewModel {
        // The handle comes from the first passed parameter, not from the scope, so callers must
        // supply it when requesting this view model.
        val (handle: f0) = params
        return CalbeRixViewModel(
            handle = handle,
            remoteConfigReader = scope.get<RemoteConfigReader>(),
            categoryListingOperation = scope.get<CategoryListingOperation>(),
        )
    }
}
