/*
 * Shows the cart positions listed in the navigation args as forbidden and removes them on request.
 * The ids are grouped with their repeat counts, each group's product details are loaded, and up to
 * five image items are posted to the LiveData that getGroups returns. On Apply, each group is
 * deleted with its count. A GoBackAndApply event is then sent, and the add-accessories sheet may
 * be opened. Loading starts in init by sending the Back command through handleEvent to
 * processEvent.
 */
package ru.pelvelor.eldo.presentation.cart.credit.deleteitems.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.presentation.BaseEventViewModel
import app.cart.credit.addaccessories.AddAccessoriesBottomSheetArgs
import app.cart.credit.deletepositions.DeletePositionsBottomSheetArgs
import app.cart.credit.deletepositions.ListItem
import app.cart.partiallyavailable.PartiallyAvailableViewModel
import app.mapping.sendPresenterEvent
import app.navigation.BackRoute
import app.navigation.NavDirection
import app.navigation.DestinationRoute
import app.navigation.core.Route
import app.product.details.ProductDetailsOperation
import ru.pelvelor.eldo.domain.usecase.cart.DeleteProductFromCartOperation
import ru.pelvelor.eldo.extension.navArgs
import ru.pelvelor.eldo.extension.setValues

class CreditDeletePositionsViewModel(
    savedState: SavedStateHandle,
    private val retrieveProductDetailsOperation: ProductDetailsOperation,
    private val deleteProductFromCartOperation: DeleteProductFromCartOperation,
) : BaseEventViewModel<PartiallyAvailableViewModel.Command, PartiallyAvailableViewModel.Event>(
    savedState = savedState
), PartiallyAvailableViewModel {

    /**
     * Written with postValue only after all product details have loaded, so observers see a single
     * complete list.
     */
    private val positions: MutableLiveData<List<ListItem>> = MutableLiveData()

    override fun getGroups(): LiveData<List<ListItem>> = positions

    private val args: DeletePositionsBottomSheetArgs by navArgs()

    init {
        // The Back command is what processEvent maps to loading the positions, so construction
        // alone starts the load.
        handleEvent(PartiallyAvailableViewModel.Command.Back.INSTANCE)
    }

    private suspend fun getPositionsImages() {
        // Example: ids [a, b, a] give distinct [a, b] and pairs (a, 2), (b, 1), in
        // first-occurrence order; details are then fetched one id at a time because each await
        // finishes before the next map step.
        args.forbiddenMaterialIds
            .distinct()
            .map { materialId ->
                materialId to args.forbiddenMaterialIds.count {
                    it == materialId
                }
            }
            .map { (materialId, quantity) ->
                val product = retrieveProductDetailsOperation
                    .execute(viewModelScope, ProductDetailsOperation.DetailsParams(materialId.toLong()))
                    .await()

                product to quantity
            }
            .let { allProducts ->
                // At most five positions are shown, followed by an item with the number of the rest
                val items = allProducts
                    .take(5)
                    .map { (product, quantity) ->
                        ListItem.ForbiddenPositionItem(
                            product.imageList?.firstOrNull()?.imageUrl,
                            quantity,
                        )
                    }
                // With 8 products this gives EllipsizeItem(3) after five image items; with 5 or
                // fewer it is null and filterNotNull drops it.
                val ellipsis = (allProducts.size - 5)
                    .takeIf { it > 0 }
                    ?.let {
                        ListItem.EllipsizeItem(it)
                    }
                // postValue, unlike setValue, may be called off the main thread.
                positions.postValue((items.asSequence() + ellipsis).filterNotNull().toList())
            }
    }

    private suspend fun handleRemoveProductsButtonClicked() {
        // Each distinct id is deleted once with its full repeat count, so [a, a] sends one request
        // with count 2; requests run one after another.
        args.forbiddenMaterialIds.distinct().forEach { productId ->
            val quantity = args.forbiddenMaterialIds.count { it == productId }

            deleteProductFromCartOperation
                .execute(
                    viewModelScope,
                    DeleteProductFromCartOperation.Params(
                        productId = productId,
                        count = quantity,
                    )
                )
                .await()
        }

        // The flag is true only when no accessories sheet follows.
        sendPresenterEvent(
            PartiallyAvailableViewModel.Event.GoBackAndApply(
                !args.shouldShowAddAccessoriesDialog
            )
        )

        if (args.shouldShowAddAccessoriesDialog) {
            NavDirection.CreditAddAccessoriesBottomSheetDirection(
                AddAccessoriesBottomSheetArgs.Builder(
                    args.conditionValue
                ).build().toBundle()
            ).also { direction ->
                viewModelScope.setValues(routes, arrayOf<Route>(BackRoute.instance, DestinationRoute(direction)))
            }
        }
    }

    override suspend fun processEvent(event: PartiallyAvailableViewModel.Command) {
        when (event) {
            is PartiallyAvailableViewModel.Command.Back -> {
                longRunning {
                    getPositionsImages()
                }
            }

            is PartiallyAvailableViewModel.Command.Apply -> {
                longRunning {
                    handleRemoveProductsButtonClicked()
                }
            }
        }
    }
}
