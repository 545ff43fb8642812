/*
 * Backs a wish-list bottom sheet that either creates a wish list and moves an item into it, or
 * renames an existing wish list. Actions go through handleEvent into processEvent, and each branch
 * runs inside longRunning. On startup it observes local favorites whose state is
 * NOT_CHANGED_AFTER_SYNC, CREATED or EDITED, passing them to a FavoritesCollector built with this
 * view model. A create or edit that succeeds posts BackRoute, and so do network and
 * database-cleared failures, which handleError intercepts.
 */
package ru.pelvelor.eldo.presentation.favorites.newwishlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.favorites.usecase.LocalStatesFlowUseCase
import app.mapping.sendPresenterEvent
import app.mapping.toBundle
import app.navigation.BackRoute
import app.base.presentation.BaseEventViewModel
import app.favorites.edit.args.EditWishListBottomSheetFragmentArgs
import p1.b.a.g.j.g.editwishlist.EditWishListContract
import p1.b.a.g.j.g.editwishlist.FavoritesCollector
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.exceptions.favorites.DatabaseClearedAfterBackErrorException
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.favorites.CreateNewWishListOperation
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListItemOperation
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListOperation
import kotlinx.coroutines.flow.collect
import timber.log.Timber

class EditWishListViewModel(
    savedState: SavedStateHandle,
    private val createNewWishListOperation: CreateNewWishListOperation,
    private val editWishListOperation: EditWishListOperation,
    private val editWishListItemOperation: EditWishListItemOperation,
    private val observeFavoritesUseCase: LocalStatesFlowUseCase
) : BaseEventViewModel<EditWishListContract.Action, EditWishListContract.Result>(savedState), EditWishListContract {

    /**
     * Parsed lazily from the saved state, so the bundle is read only when a handler first needs
     * sku, wishListId or wishListTitle.
     */
    val args: EditWishListBottomSheetFragmentArgs by lazy {
        EditWishListBottomSheetFragmentArgs.fromBundle(savedState.toBundle())
    }

    /**
     * Holds the current title. handleEditWishList reads it with !!, so it must have a value before
     * an EditWishList action is processed.
     */
    val wishListTitle = MutableLiveData<String>()
    override fun getTitle(): LiveData<String> = wishListTitle

    /**
     * Dispatching Empty here starts the favorites observation as soon as the view model exists,
     * before any user action.
     */
    init {
        handleEvent(EditWishListContract.Action.Empty.INSTANCE)
    }

    override fun handleError(event: EditWishListContract.Action, exception: Throwable) {
        Timber.d(exception)
        // These two failures close the sheet instead of using the default error handling. Every
        // other exception goes to the base class.
        if (exception is NetworkException || exception is DatabaseClearedAfterBackErrorException) {
            routes.postValue(BackRoute.instance)
        } else {
            super.handleError(event, exception)
        }
    }

    override suspend fun processEvent(event: EditWishListContract.Action) {
        when (event) {
            is EditWishListContract.Action.Empty -> {
                // collect suspends for as long as the flow keeps emitting, which is why this runs
                // as long-running work rather than finishing at once.
                longRunning {
                    observeFavoritesUseCase.execute(
                        viewModelScope,
                        LocalStatesFlowUseCase.StatesFlowParams(
                            listOf(
                                EntityState.NOT_CHANGED_AFTER_SYNC,
                                EntityState.CREATED,
                                EntityState.EDITED
                            )
                        )
                    ).collect(FavoritesCollector(this))
                }
            }
            is EditWishListContract.Action.CreateNewWishList -> {
                longRunning {
                    handleCreateNewWishList(event)
                }
            }
            is EditWishListContract.Action.EditWishList -> {
                longRunning {
                    handleEditWishList(event)
                }
            }
        }
    }

    private suspend fun handleCreateNewWishList(event: EditWishListContract.Action.CreateNewWishList) {
        // The new list's id is awaited first because the item move below needs it as the target.
        val newWishListId = createNewWishListOperation.execute(
            viewModelScope,
            CreateNewWishListOperation.Params(event.newWishListName)
        ).await()
        // The item is moved and the result event sent before navigation, so the sheet closes only
        // after both have happened.
        handleMoveToAnotherWishList(newWishListId, event.newWishListName)
        routes.postValue(BackRoute.instance)
    }

    private suspend fun handleEditWishList(event: EditWishListContract.Action.EditWishList) {
        val wishListId = args.wishListId
        // The old title comes from the LiveData, not from args, unlike in
        // handleMoveToAnotherWishList.
        val wishListTitle = wishListTitle.value!!
        editWishListOperation.execute(
            viewModelScope,
            EditWishListOperation.Params(wishListId, wishListTitle, event.newWishListName)
        ).await()
        routes.postValue(BackRoute.instance)
    }

    private suspend fun handleMoveToAnotherWishList(newWishListId: Long, newWishListTitle: String) {
        val sku = args.sku
        val wishListId = args.wishListId
        val wishListTitle = args.wishListTitle

        // The source list comes from the navigation args and the target is the list just created,
        // so the item identified by sku moves from one to the other.
        editWishListItemOperation.execute(
            viewModelScope,
            EditWishListItemOperation.Params(
                sku = sku,
                wishListEntryId = 0,
                wishListId = wishListId,
                wishListTitle = wishListTitle,
                newWishListId = newWishListId,
                newWishListTitle = newWishListTitle
            )
        ).await()
        // Reports the sku and the new list's id and title to the presenter. This event is sent
        // only after the move has completed.
        sendPresenterEvent(EditWishListContract.Result.CloseWithResult(args.sku, newWishListId, newWishListTitle))
    }

}
