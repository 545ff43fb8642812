/*
 * Turns menu events into navigation routes or a presenter result, reading the wish list id and
 * title from the saved state it is built with. Edit asks setValues to put a back route and then a
 * route to the edit sheet on routes. Delete only posts MenuResultDone for the fragment to act on.
 * Cancel posts a single route to the delete sheet. Failures go to the base handling and are also
 * logged.
 */
package ru.pelvelor.eldo.presentation.favorites.menuwishlist.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.favorites.menu.action.MenuAction
import ru.pelvelor.eldo.extension.setValues
import app.mapping.toBundle
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import app.favorites.wishlist.args.DeleteWishListBottomSheetArgs
import app.favorites.menu.args.MenuWishListBottomSheetFragmentArgs
import app.favorites.edit.args.EditWishListBottomSheetFragmentArgs
import timber.log.Timber

class MenuWishListViewModel(savedState: SavedStateHandle) :
    BaseEventViewModel<MenuAction.MenuActionBase, MenuAction.MenuResult>(savedState),
    MenuAction {

    /**
     * Rebuilt from the SavedStateHandle, which holds the same bundle the fragment passed in, so
     * id, title and link match the fragment's copy.
     */
    private val args by lazy { MenuWishListBottomSheetFragmentArgs.fromBundle(savedState.toBundle()) }

    /**
     * Keeps the base class behaviour and only adds a debug log of the exception.
     */
    override fun handleError(event: MenuAction.MenuActionBase, exception: Throwable) =
        super<BaseEventViewModel>.handleError(event, exception).also { Timber.d(exception) }

    override suspend fun processEvent(event: MenuAction.MenuActionBase) {
        when (event) {
            is MenuAction.MenuActionBase.Edit -> {
                // The back route is placed before the destination, so the menu is closed before
                // the edit sheet opens with the same id and title.
                viewModelScope.setValues(routes, arrayOf(
                    BackRoute.instance,
                    DestinationRoute(
                        EditWishListBottomSheetFragmentArgs.Builder(args.wishListId, args.wishListTitle)
                            .build()
                            .toBundle()
                            .let { NavDirection.EditWishListBottomSheetDirection(it) }
                    )
                ))
            }
            is MenuAction.MenuActionBase.Delete -> {
                // postValue lets the result be delivered on the main thread even when processEvent
                // runs elsewhere.
                presenterEvents.postValue(MenuAction.MenuResult.MenuResultDone.INSTANCE)
            }
            is MenuAction.MenuActionBase.Cancel -> {
                // Unlike Edit, no back route is posted here, only the destination built from the
                // same id and title.
                DeleteWishListBottomSheetArgs.Builder(args.wishListId, args.wishListTitle)
                    .build()
                    .toBundle().let { NavDirection.DeleteWishListBottomSheetDirection(it) }
                    .let { routes.postValue(DestinationRoute(it)) }
            }
        }
    }

}
