package app.favorites.edit.collector

import androidx.lifecycle.LiveData
import app.base.presentation.MviViewModel
import app.favorites.wishlist.edit.EditWishListItemAction.EditWishListItemSimpleItem

/**
 * The move-item sheet: it lists the user's wish lists; a pick moves the entry there, Dismiss opens
 * the new-list sheet instead.
 */
interface EditWishListContract : MviViewModel<EditWishListContract.Action, EditWishListContract.Effect> {

    val items: LiveData<List<EditWishListItemSimpleItem>>

    sealed class Action {
        /** Starts observing the wish lists. */
        object Cancel : Action()

        data class MoveToAnotherWishList(val newWishListId: Long, val newWishListTitle: String) : Action()

        object Dismiss : Action()
    }

    sealed class Effect {
        /** The entry was moved: the new list's title and id, and the product. */
        data class CloseWithResult(val newWishListTitle: String, val newWishListId: Long, val productId: Long) : Effect()
    }
}
