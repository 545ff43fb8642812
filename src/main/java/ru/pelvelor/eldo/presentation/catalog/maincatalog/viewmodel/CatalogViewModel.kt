/*
 * Turns catalog events into a loaded catalog tree and navigation routes. GetCatalogTree runs
 * through longRunning: it fetches the tree with treeOperation, stores it in tree and publishes a
 * list of entries, with isLoading set around the fetch. ItemClicked opens a listing or a child
 * catalog depending on the clicked node. Retry always routes to the scanner. Back reads the stored
 * tree, so it only routes after a fetch has posted one.
 */
package ru.pelvelor.eldo.presentation.catalog.maincatalog.viewmodel

import androidx.lifecycle.LiveData
import timber.log.Timber

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandle as f0
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MutableLiveData as y
import androidx.lifecycle.viewModelScope

import app.catalog.operation.catalogtree.RetrieveCatalogTreeOperation
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.catalog.CatalogEntry
import ui.childcatalog.ChildCatalogFragmentArgs
import ui.catalog.viewmodel.CatalogViewModel2.CatalogEvent
import ui.catalog.viewmodel.CatalogViewModel2
import app.calberix.listing.CalbeRixArgs
import app.search.main.MainSearchFragmentArgs

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import ru.pelvelor.eldo.presentation.base.BaseViewModel

class CatalogViewModel(
    savedState: f0,
    private val treeOperation: RetrieveCatalogTreeOperation
) : BaseViewModel<CatalogEvent>(savedState), CatalogViewModel2 {
    private val isLoading = y<Boolean>()
    private val items = MutableLiveData<List<CatalogEntry>>()
    private val tree = y<CatalogTree>()

    override fun getItems(): LiveData<List<CatalogEntry>> = items

    override fun getLoading(): LiveData<Boolean> = isLoading

    /**
     * Logs at debug level and puts isLoading back to false, so a failed fetch does not leave it at
     * true.
     */
    override fun handleError(event: CatalogEvent, exception: Throwable) {
        super.handleError(event, exception)

        Timber.d(exception)
        isLoading.postValue(false)
    }

    override suspend fun processEvent(event: CatalogEvent) {
        when (event) {
            is CatalogEvent.GetCatalogTree -> longRunning { handleGetCatalogTree(event) }
            is CatalogEvent.ItemClicked -> {
                // Product containers open the listing with only their treeInfo, and every other
                // node opens a child catalog with the whole node.
                val route = if (event.catalogTree.isProductContainer()) {
                    val args = CalbeRixArgs.Builder(event.catalogTree.treeInfo).build()
                    NavDirection.ListingDirection(args.toBundle())
                } else {
                    val args = ChildCatalogFragmentArgs.Builder(event.catalogTree).build()
                    NavDirection.ChildCatalogDirection(args.toBundle())
                }

                routes.postValue(DestinationRoute(route))
            }

            is CatalogEvent.Retry -> routes.postValue(DestinationRoute(NavDirection.ScannerDirection.INSTANCE))

            is CatalogEvent.Back -> tree.value?.run {
                // This runs only when tree holds a value, so before any fetch has posted one, Back
                // posts no route.
                val args = MainSearchFragmentArgs.Builder(treeInfo).build()
                routes.postValue(DestinationRoute(NavDirection.MainSearchDirection(args.toBundle())))
            }
        }
    }

    private suspend fun handleGetCatalogTree(event: CatalogEvent.GetCatalogTree) {
        isLoading.postValue(true)

        val params = RetrieveCatalogTreeOperation.CatalogTreeParams(event.categoryId, null, 2)
        val data = treeOperation
            .execute(viewModelScope, params)
            .await()

        // postValue hands the value over later on the main thread, so tree.value read by Back can
        // still be the old tree just after this line.
        tree.postValue(data)

        // The titled entry for data comes first, followed by one CatalogTreeEntry per child in
        // children order, so a node with three children gives four entries.
        items.postValue(mutableListOf<CatalogEntry>(CatalogEntry.TitledCatalogEntry(data, null, 2))
            .also { it.addAll(data.children.map(CatalogEntry::CatalogTreeEntry)) })
        isLoading.postValue(false)
    }
}
