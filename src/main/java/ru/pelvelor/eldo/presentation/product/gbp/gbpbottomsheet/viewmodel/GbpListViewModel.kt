/*
 * Loads competitor prices for one product and publishes them as the rows of the sheet. Retry
 * fetches the prices and posts a new list, and Close opens the request screen. A failed Retry
 * leads to the not-available screen instead. All of these use the product id from the saved
 * arguments.
 */
package ru.pelvelor.eldo.presentation.product.gbp.gbpbottomsheet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.competitor.usecase.CompetitorPricesOperation
import app.mapping.formatToDate
import app.mapping.toBundle
import app.mapping.navigateTo
import app.navigation.NavDirection
import app.gbp.list.GbpListBottomSheetFragmentArgs
import app.gbp.list.GbpListItem
import app.gbp.list.viewmodel.GbpListViewModel2
import app.gbp.list.viewmodel.GbpListViewModel2.GbpListAction
import app.gbp.notavailable.NotAvailableArgs
import app.gbp.request.RequestFragmentArgs
import ru.pelvelor.eldo.presentation.base.BaseViewModel

class GbpListViewModel (
    savedState: SavedStateHandle,
    private val retrieveCompetitorPricesOperation: CompetitorPricesOperation
) : BaseViewModel<GbpListAction>(savedState), GbpListViewModel2 {

    /**
     * The arguments are parsed on first use, so the saved state must already hold the fragment's
     * arguments bundle.
     */
    private val args: GbpListBottomSheetFragmentArgs by lazy {
        GbpListBottomSheetFragmentArgs.fromBundle(savedState.toBundle())
    }
    private val isLoading = MutableLiveData<Boolean>()
    private val competitorPrices = MutableLiveData<List<GbpListItem>>()

    /**
     * Only a failed load leads to the not-available sheet, while other failures are just logged.
     * The loading flag is cleared in both cases.
     */
    override fun handleError(event: GbpListAction, exception: Throwable) {
        super.handleError(event,exception)
        timber.log.Timber.d(exception)
        if (event is GbpListAction.Retry) {
            navigateTo(NavDirection.GbpNotAvailableBottomSheetDirection(NotAvailableArgs.Builder(args.productId).build().toBundle()))
        }
        isLoading.postValue(false)
    }

    override suspend fun processEvent(event: GbpListAction) {
        when (event) {
            is GbpListAction.Retry -> {
                longRunning {
                    handleRetrieveCompetitorPrices()
                }
            }
            is GbpListAction.Close -> {
                navigateTo(NavDirection.GbpRequestDirection(RequestFragmentArgs.Builder(args.productId).build().toBundle()))
            }
        }
    }

    suspend fun handleRetrieveCompetitorPrices() {
        isLoading.postValue(true)
        val productBoughtPriceParams = CompetitorPricesOperation.ProductParams(args.productId)
        val response = retrieveCompetitorPricesOperation.execute(viewModelScope, productBoughtPriceParams).await()

        // The list starts as header then progress. Offers, or the empty row, are inserted at index
        // 1, so progress always stays last. With two offers the list is [Header, Offer, Offer,
        // Progress], and with none or null it is [Header, Empty, Progress].
        val result = mutableListOf<GbpListItem>(
            GbpListItem.HeaderItem(response.date.formatToDate()),
            GbpListItem.ProgressItem.INSTANCE,
        )
        if (!response.competitorOffers.isNullOrEmpty()) {
            result.addAll(index = 1, elements = response.competitorOffers.map { GbpListItem.OfferItem(it) })
        } else {
            result.add(index = 1, element = GbpListItem.EmptyItem.INSTANCE)
        }

        competitorPrices.postValue(result)
        isLoading.postValue(false)
    }

    override fun getItems(): LiveData<List<GbpListItem>> = competitorPrices
}
