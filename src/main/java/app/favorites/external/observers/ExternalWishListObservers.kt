package app.favorites.external.observers

import androidx.lifecycle.Observer
import timber.log.Timber
import app.favorites.external.state.ExternalWishListViewModelContract
import kotlinx.android.synthetic.main.fragment_wishlist.*
import p1.b.a.g.j.wishlist.WishListEvent
import ru.pelvelor.eldo.extension.showSnackBar
import ru.pelvelor.eldo.presentation.favorites.externalwishlist.ExternalWishListFragment

/** Shows the rows of the shared list. */
class ItemsObserver(private val fragment: ExternalWishListFragment) : Observer<List<WishListEvent>> {
    override fun onChanged(items: List<WishListEvent>) = fragment.updateWishList(items)
}

/** Shows the list's title in the toolbar. */
class TitleObserver(private val fragment: ExternalWishListFragment) : Observer<String> {
    override fun onChanged(title: String?) {
        fragment.toolbar.title = title
    }
}

/** Shows the view model's one-off effects. */
class EventObserver(private val fragment: ExternalWishListFragment) : Observer<ExternalWishListViewModelContract.Effect> {
    override fun onChanged(effect: ExternalWishListViewModelContract.Effect) {
        when (effect) {
            is ExternalWishListViewModelContract.Effect.ShowSnackBar -> fragment.showSnackBar(fragment.getString(effect.messageId))
        }
    }
}

/** Logs the screen's errors; BaseFragment shows them to the user. */
class ErrorObserver(private val fragment: ExternalWishListFragment) : Observer<Throwable> {
    override fun onChanged(error: Throwable) {
        Timber.d(error, "%s", fragment.javaClass.simpleName)
    }
}
