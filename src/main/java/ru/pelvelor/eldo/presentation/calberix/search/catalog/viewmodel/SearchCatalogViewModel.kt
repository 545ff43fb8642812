/*
 * Loads a category's catalog tree and flattens it into header and child rows. It also chooses
 * where a tapped node leads. GetCatalogTree awaits the retrieve operation, then posts the list and
 * clears the loading flag. ItemClicked posts a route to either a product listing or a child
 * catalog. handleError logs the failure and also clears the loading flag.
 */
package ru.pelvelor.eldo.presentation.calberix.search.catalog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import app.catalog.operation.catalogtree.RetrieveCatalogTreeOperation
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import app.catalog.CatalogEntry
import ui.childcatalog.ChildCatalogFragmentArgs
import app.calberix.listing.CalbeRixArgs
import app.calberix.listing.CalbeRixArgs as CalbeRixFragmentArgs
import app.catalog.tree.CatalogTreeViewModel
import app.mapping.toBundle
import timber.log.Timber

class SearchCatalogViewModel(
    savedState: SavedStateHandle,
    private val catalogTreeOperation: RetrieveCatalogTreeOperation
) :
    BaseViewModel<CatalogTreeViewModel.CatalogTreeEvent>(savedState),
    CatalogTreeViewModel {

    /**
     * Set true when a load starts and false when it ends or fails. Nothing here exposes it.
     */
    private val loading = MutableLiveData<Boolean>()
    private val items = MutableLiveData<List<CatalogEntry>>()
    /**
     * Keeps the last loaded root. No method here reads it.
     */
    private val catalogTree = MutableLiveData<CatalogTree>()

    override fun getItems(): LiveData<List<CatalogEntry>> {
        return items
    }

    override suspend fun processEvent(event: CatalogTreeViewModel.CatalogTreeEvent) {
        when (event) {
            is CatalogTreeViewModel.CatalogTreeEvent.GetCatalogTree -> longRunning { getCatalogTree(event) }
            is CatalogTreeViewModel.CatalogTreeEvent.ItemClicked -> longRunning {
                // Product container nodes open the listing with only their treeInfo. Any other
                // node opens the child catalog with the whole node.
                val direction = if (event.catalogTree.isProductContainer()) {
                    NavDirection.ListingDirection(CalbeRixFragmentArgs.Builder(event.catalogTree.treeInfo).build().toBundle())
                } else {
                    NavDirection.ChildCatalogDirection(ChildCatalogFragmentArgs.Builder(event.catalogTree).build().toBundle())
                }
                routes.postValue(DestinationRoute(direction))
            }
        }
    }

    override fun handleError(event: CatalogTreeViewModel.CatalogTreeEvent, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        // Without this reset, a failed load would leave loading stuck at true.
        loading.postValue(false)
    }

    private suspend fun getCatalogTree(event: CatalogTreeViewModel.CatalogTreeEvent.GetCatalogTree) {
        loading.postValue(true)
        val catalogTreeDeferred: Deferred<CatalogTree> =
                catalogTreeOperation.execute(
                        viewModelScope,
                        RetrieveCatalogTreeOperation.CatalogTreeParams(event.categoryId, null, 2)
                )
        // If the operation fails, the exception leaves here before anything is posted.
        val catalogTree = catalogTreeDeferred.await()
        this.catalogTree.postValue(catalogTree)
        // For a root with three children this posts four entries: a header carrying event.title,
        // then three CatalogTreeEntry rows. Grandchildren are not listed.
        items.postValue(mutableListOf<CatalogEntry>(
                CatalogEntry.TitledCatalogEntry(catalogTree, event.title)
        )
                .apply {
                    addAll(catalogTree.children.map { CatalogEntry.CatalogTreeEntry(it) })
                })
        loading.postValue(false)
    }
}
