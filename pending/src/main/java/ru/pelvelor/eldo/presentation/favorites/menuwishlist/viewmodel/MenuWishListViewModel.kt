package ru.pelvelor.eldo.presentation.favorites.menuwishlist.viewmodel

import androidx.lifecycle.SavedStateHandle
import ru.pelvelor.eldo.extension.setValues
import ru.pelvelor.eldo.extension.toBundle
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import app.favorites.wishlist.args.DeleteWishListBottomSheetArgs
import app.favorites.menu.args.MenuWishListBottomSheetFragmentArgs
import app.favorites.edit.args.EditWishListBottomSheetFragmentArgs
import timber.log.Timber

class MenuWishListViewModel(savedState: SavedStateHandle) :
    BaseEventViewModel<MenuAction.MenuActionBase>(savedState),
    MenuAction {

    /**
     * Parsed on first use from the saved state, which holds the fragment's arguments.
     */
    private val args by lazy { MenuWishListBottomSheetFragmentArgs.fromBundle(savedState.toBundle()) }

    /**
     * Runs the base error handling, then also logs the exception at debug level.
     */
    override fun handleError(event: MenuAction.MenuActionBase, exception: Throwable) =
        super<BaseEventViewModel>.handleError(event, exception).also { Timber.d(exception) }

    override suspend fun handleEvent(event: MenuAction.MenuActionBase) {
        when (event) {
            is MenuAction.MenuActionBase.Edit -> {
                // Edit lists BackRoute before the edit-sheet route, carrying this list's id and
                // title.
                stateEvents.setValues(
                    BackRoute,
                    DestinationRoute(
                        EditWishListBottomSheetFragmentArgs.Builder(args.wishListId, args.wishListTitle)
                            .build()
                            .toBundle()
                            .let { NavDirection.EditWishListBottomSheetDirection(it) }
                    )
                )
            }
            is MenuAction.MenuActionBase.Delete -> {
                presenterEvents.value = MenuAction.Share.Event
            }
            is MenuAction.MenuActionBase.Cancel -> {
                // Unlike Edit, no BackRoute is sent here. Only the delete-sheet route is set.
                DeleteWishListBottomSheetArgs.Builder(args.wishListId, args.wishListTitle)
                    .build()
                    .toBundle().let { NavDirection.DeleteWishListBottomSheetDirection(it) }
                    .let { stateEvents.value = DestinationRoute(it) }
            }
        }
    }

}
