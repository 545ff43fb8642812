package app.favorites.external.state

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import app.base.presentation.MviViewModel
import favorites.wishlist.model.WishList
import p1.b.a.g.j.wishlist.WishListEvent

/**
 * Contract of the screen showing someone else's wish list opened by its hash: the rows (a user
 * name header and the entries) and the list's title.
 */
interface ExternalWishListViewModelContract :
    MviViewModel<ExternalWishListViewModelContract.Action, ExternalWishListViewModelContract.Effect> {

    val items: LiveData<List<WishListEvent>>

    fun getTitle(): LiveData<String>

    sealed class Action {
        object Back : Action()
        /** Loads the list. */
        object Close : Action()
        data class ProductClicked(val entryDetails: WishList.WishListEntryDetails) : Action()
        data class ItemBasketClicked(val entryDetails: WishList.WishListEntryDetails) : Action()
    }

    sealed class Effect {
        data class ShowSnackBar(@StringRes val messageId: Int) : Effect()
    }
}

/** The list's title. */
val ExternalWishListViewModelContract.title: LiveData<String>
    get() = getTitle()

/** The screen's one-off effects. */
val ExternalWishListViewModelContract.events: LiveData<ExternalWishListViewModelContract.Effect>
    get() = presenterEvents
