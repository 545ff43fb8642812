/*
 * Builds a SearchFilterViewModel from the caller's first Koin parameter alone; nothing is resolved
 * with get().
 */
package ru.pelvelor.eldo.di

import app.payment.router.SearchFilterViewModel
import d1.q.f0
import org.koin.core.definition.Definition

val SearchFilterViewModelDefinition: Definition<SearchFilterViewModel> = {
    (handle: f0) ->
    SearchFilterViewModel(
        handle = handle
    )
}
