/*
 * Drives a bottom sheet for editing one wish list entry, with its arguments read from the saved
 * state. The init block sends the Cancel action, which collects a favorites flow into a
 * FavoritesCollector bound to this view model. MoveToAnotherWishList runs the edit operation, then
 * posts a close effect carrying the new list and pops the sheet. Dismiss pushes a back route
 * followed by a route to the wish list editing sheet for the same sku.
 */
package ru.pelvelor.eldo.presentation.favorites.editwishlistitem.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.presentation.BaseEventViewModel
import app.favorites.edit.args.EditWishListBottomSheetFragmentArgs
import app.favorites.edit.collector.EditWishListContract
import app.favorites.edit.collector.FavoritesCollector
import app.favorites.usecase.LocalStatesFlowUseCase
import app.favorites.wishlist.edit.EditWishListItemBottomSheetArgs
import app.favorites.wishlist.edit.EditWishListItemAction.EditWishListItemSimpleItem
import ru.pelvelor.eldo.extension.setValues
import kotlinx.coroutines.flow.collect
import app.mapping.toBundle
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListItemOperation
import timber.log.Timber

class EditWishListItemViewModel(
    savedState: SavedStateHandle,
    private val editWishListItemOperation: EditWishListItemOperation,
    private val observeFavoritesUseCase: LocalStatesFlowUseCase,
) : BaseEventViewModel<EditWishListContract.Action, EditWishListContract.Effect>(savedState = savedState), EditWishListContract {

    /**
     * Parsed only on first access, so the saved state is turned into a bundle once and reused by
     * both the Dismiss and move handlers.
     */
    val args: EditWishListItemBottomSheetArgs by lazy {
        EditWishListItemBottomSheetArgs.fromBundle(savedState.toBundle())
    }
    override val items = MutableLiveData<List<EditWishListItemSimpleItem>>()

    init {
        // Starts observing the favorites right away
        handleEvent(EditWishListContract.Action.Cancel)
    }

    /**
     * Keeps the base class handling and adds a debug log of the exception.
     */
    override fun handleError(event: EditWishListContract.Action, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    override suspend fun processEvent(event: EditWishListContract.Action) {
        // For Dismiss, the routes are set in order, back first and then the destination, so the
        // current sheet closes before the wish list sheet opens.
        when (event) {
            is EditWishListContract.Action.Cancel -> {
                longRunning {
                    // Only entities in these three states are observed, so entries in any other
                    // state never reach the collector.
                    observeFavoritesUseCase.execute(
                        viewModelScope,
                        LocalStatesFlowUseCase.StatesFlowParams(
                            listOf(
                                EntityState.NOT_CHANGED_AFTER_SYNC, EntityState.CREATED, EntityState.EDITED,
                            )
                        )
                    ).collect(
                        FavoritesCollector(viewModel = this@EditWishListItemViewModel)
                    )
                }
            }
            is EditWishListContract.Action.MoveToAnotherWishList -> {
                longRunning {
                    handleMoveToAnotherWishList(newWishListId = event.newWishListId, newWishListTitle = event.newWishListTitle)
                }
            }
            is EditWishListContract.Action.Dismiss -> viewModelScope.setValues(routes, arrayOf(
                BackRoute.instance,
                DestinationRoute(
                    NavDirection.EditWishListBottomSheetDirection(
                        EditWishListBottomSheetFragmentArgs.Builder(args.sku).build().toBundle()
                    )
                )
            ))
        }
    }

    private suspend fun handleMoveToAnotherWishList(newWishListId: Long, newWishListTitle: String) {
        // The old list id, title and entry id come from the arguments and the target list from the
        // action. If the awaited operation throws, the effect and back route below are never
        // posted.
        editWishListItemOperation.execute(
            viewModelScope,
            EditWishListItemOperation.Params(
                sku = args.sku,
                wishListEntryId = args.wishListEntryId,
                wishListId = args.wishListId,
                wishListTitle = args.wishListTitle,
                newWishListId = newWishListId,
                newWishListTitle = newWishListTitle,
            )
        ).await()
        // Posted before the back route so the result is queued before the sheet closes.
        presenterEvents.postValue(
            EditWishListContract.Effect.CloseWithResult(
                newWishListTitle = newWishListTitle,
                newWishListId = newWishListId,
                productId = args.sku,
            )
        )
        routes.postValue(BackRoute.instance)
    }
}
