/*
 * Turns child catalog screen events either into a reload of the tree passed in the navigation
 * arguments or into a navigation route posted for the fragment. The tree, its child entries and
 * the loading flag are exposed as LiveData through the ChildCatalogViewModel2 getters.
 */
package ru.pelvelor.eldo.presentation.catalog.childcatalog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.mapping.toBundle
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.catalog.CatalogEntry
import ui.childcatalog.ChildCatalogFragmentArgs
import ui.childcatalog.viewmodel.ChildCatalogViewModel2
import ui.childcatalog.viewmodel.ChildCatalogViewModel2.ChildCatalogEvent
import app.calberix.listing.CalbeRixArgs
import app.calberix.listing.CalbeRixArgs as CalbeRixFragmentArgs
import app.search.main.MainSearchFragmentArgs
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class ChildCatalogViewModel(
    savedState: SavedStateHandle
) : BaseViewModel<ChildCatalogEvent>(savedState), ChildCatalogViewModel2 {

    /**
     * Parsed from the saved state on first access, so this happens only when an event needs it.
     */
    val args by lazy { ChildCatalogFragmentArgs.fromBundle(savedState.toBundle()) }

    private val loading = MutableLiveData<Boolean>()

    private val items = MutableLiveData<List<CatalogEntry.CatalogTreeEntry>>()

    override fun getLoading(): LiveData<Boolean> = loading

    override fun getItems(): LiveData<List<CatalogEntry.CatalogTreeEntry>> = items

    override fun getCatalogTree(): LiveData<CatalogTree> = tree

    val tree = MutableLiveData<CatalogTree>()

    /**
     * Runs the base handling first, then logs the error and resets loading so a failed event does
     * not leave the screen loading.
     */
    override fun handleError(event: ChildCatalogEvent, exception: Throwable) {
        super.handleError(event, exception)
        Timber.e(exception)

        loading.postValue(false)
    }

    /**
     * postValue lets every update below be made from any thread.
     */
    override suspend fun processEvent(event: ChildCatalogEvent) {
        when (event) {
            is ChildCatalogEvent.Back -> {
                // Publishes the argument tree and its direct children wrapped as entries; no
                // children gives an empty list.
                tree.postValue(args.categoryTree)
                items.postValue(args.categoryTree.children.map { CatalogEntry.CatalogTreeEntry(it) })
            }
            is ChildCatalogEvent.ItemClicked -> {
                // A product container opens the listing screen with only its treeInfo; any other
                // tree opens another child catalog with the whole tree, one nesting level per
                // click.
                routes.postValue(DestinationRoute(
                    if (event.catalogTree.isProductContainer()) NavDirection.CalbeRixDirection(
                        CalbeRixFragmentArgs.Builder(event.catalogTree.treeInfo).build().toBundle()
                    )
                    else {
                        NavDirection.ChildCatalogDirection(
                            ChildCatalogFragmentArgs.Builder(event.catalogTree).build().toBundle()
                        )
                    }
                ))
            }
            is ChildCatalogEvent.Refresh -> {
                routes.postValue(BackRoute.instance)
            }
            is ChildCatalogEvent.Retry -> {
                // Opens main search scoped to this screen's treeInfo.
                routes.postValue(DestinationRoute(
                    NavDirection.MainSearchDirection(
                        MainSearchFragmentArgs.Builder(args.categoryTree.treeInfo).build().toBundle()
                    )
                ))
            }
        }
    }
}
