/*
 * Drives the wish-list screen by turning each FavoritesContract action into a navigation route, a
 * subscription, or a server sync. Creating the model dispatches Reset straight away, so the list
 * and auth subscription starts before any user event. Reset pairs locally stored wish lists with
 * whether a user is signed in, and passes each pair to a FavoritesCollector built around this
 * model. Refresh runs a sync that switches the private loading flag on and off, and handleError
 * switches it off again.
 */
package ru.pelvelor.eldo.presentation.favorites.favoriteslist.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config.access.AuthChecker
import app.favorites.usecase.LocalStatesFlowUseCase
import app.auth.usecase.AuthFlowUseCase
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.favorites.edit.args.EditWishListBottomSheetFragmentArgs
import app.favorites.list.ui.FavoritesItem
import favorites.wishlist.model.FavoritesModel
import app.favorites.list.viewmodel.FavoritesCollector
import app.favorites.list.viewmodel.FavoritesContract
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncOperation
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

/**
 * This ViewModel is responsible for:
 * - Loading user's wish lists
 * - Syncing wish lists with the server
 * - Navigating to wish list details, the wish list editor or authorization
 */
class FavoritesViewModel(
  savedState: SavedStateHandle,
  private val observeFavoritesUseCase: LocalStatesFlowUseCase,
  private val favoritesSyncOperation: FavoritesSyncOperation,
  private val authInteractor: AuthChecker,
  private val userInfoUseCase: AuthFlowUseCase
) : BaseViewModel<FavoritesContract.Action>(savedState), FavoritesContract {

  val favorites = MutableLiveData<List<FavoritesItem.SimpleItem>>()

  val state = MutableLiveData<FavoritesContract.ScreenState>()

  /**
   * Only the sync path and handleError write this flag; the UI reads it through getLoading.
   */
  private val loading = MutableLiveData<Boolean>()

  override fun getLoading(): LiveData<Boolean> = loading

  override fun getScreenState(): LiveData<FavoritesContract.ScreenState> = state

  override fun getWishLists(): LiveData<List<FavoritesItem.SimpleItem>> = favorites

  init {
    handleEvent(FavoritesContract.Action.Reset.INSTANCE)
  }

  /**
   * If the awaited sync throws, the post that turns loading off after it never runs, so it is
   * turned off here instead, provided the failure reaches this handler.
   */
  override fun handleError(event: FavoritesContract.Action, exception: Throwable) {
    super.handleError(event, exception)
    Timber.d(exception)
    loading.postValue(false)
  }

  override suspend fun processEvent(event: FavoritesContract.Action) {
    when (event) {
      is FavoritesContract.Action.Dismiss -> {
        // Args built with the empty constructor open the editor with its default arguments.
        val args = EditWishListBottomSheetFragmentArgs().toBundle()
        routes.postValue(DestinationRoute(NavDirection.EditWishListBottomSheetDirection(args)))
      }
      is FavoritesContract.Action.WishListClicked -> {
        val item = event.item
        // A null title or share link throws IllegalArgumentException here, before any route is
        // posted.
        requireNotNull(item.title) { "Argument \"wishListTitle\" is marked as non-null but was passed a null value." }
        requireNotNull(item.shareLink) { "Argument \"shareLink\" is marked as non-null but was passed a null value." }
        val model = Bundle().apply {
          // The item's product count is stored under the key totalProducts.
          putInt("totalProducts", item.productCount)
          putLong("wishListId", item.wishListId)
          putString("wishListTitle", item.title)
          putString("shareLink", item.shareLink)
        }
        routes.postValue(DestinationRoute(NavDirection.WishListDirection(model)))
      }
      is FavoritesContract.Action.Reset -> longRunning {
        // Entities in any EntityState other than these three are left out of the observed list.
        val newWishList = observeFavoritesUseCase.execute(
          viewModelScope,
          LocalStatesFlowUseCase.StatesFlowParams(
            listOf(
              EntityState.NOT_CHANGED_AFTER_SYNC,
              EntityState.CREATED,
              EntityState.EDITED
            )
          )
        )
        // combine emits only after both flows have emitted, then again whenever either changes.
        // For example, with no user the pair is (list, false). collect keeps this coroutine
        // suspended for as long as the flows are active.
        combine(newWishList, userInfoUseCase.createFlow(viewModelScope, Unit)) { model, auth ->
          model to (auth != null)
        }.collect(FavoritesCollector(this))
      }

      is FavoritesContract.Action.Refresh -> longRunning {
        handleSyncFavorites()
      }

      is FavoritesContract.Action.Share -> longRunning {
        routes.postValue(DestinationRoute(NavDirection.AuthDirection(null, 1)))
      }
    }
  }

  /**
   * Handles the synchronization of wish lists with the server.
   *
   * This method:
   * 1. Returns early if the user is not authorized
   * 2. Sets the loading state to true
   * 3. Runs the FavoritesSyncOperation and waits for it to finish
   * 4. Sets the loading state back to false
   */
  private suspend fun handleSyncFavorites() {
    if (!authInteractor.isAuthorized()) return
    loading.postValue(true)
    favoritesSyncOperation.execute(viewModelScope, Unit).await()
    loading.postValue(false)
  }
}
