/*
 * Maps each screen state to which favorites view is shown and how the toolbar scrolls. The
 * recycler gets true only for Loaded, emptyScreen only for Empty and unauthScreen only for
 * Loading, so a state that is none of these gets false for all three. The toolbar scroll flags are
 * then set from the same state.
 */
package app.favorites.list.ui

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.favorites.list.viewmodel.FavoritesContract
import com.google.android.material.appbar.AppBarLayout
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.favorites.favoriteslist.FavoritesFragment

class FavoritesObserver<T>(private val fragment: FavoritesFragment) : Observer<T> {

    override fun onChanged(event: T) {
        // The cast ignores T, so any event that is not a ScreenState throws ClassCastException.
        val screenState = event as FavoritesContract.ScreenState
        fragment.run {
            // requireView throws when the fragment has no view, so events must only arrive while
            // its view exists.
            requireView().findViewById<RecyclerView>(R.id.favoritesRecycler).setVisibility(
                screenState is FavoritesContract.ScreenState.Loaded
            )
            requireView().findViewById<View>(R.id.emptyScreen).setVisibility(
                screenState is FavoritesContract.ScreenState.Empty
            )
            requireView().findViewById<View>(R.id.unauthScreen).setVisibility(
                screenState is FavoritesContract.ScreenState.Loading
            )

            // The cast requires the toolbar's layout params to be AppBarLayout.LayoutParams.
            requireView().findViewById<Toolbar>(R.id.toolbar).let { toolbar ->
                (toolbar.layoutParams as AppBarLayout.LayoutParams).apply {
                    // The toolbar scrolls away and re-enters on scroll-back only while the lists
                    // are shown; otherwise it stays pinned.
                    scrollFlags = if (screenState is FavoritesContract.ScreenState.Loaded) {
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                          AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    } else {
                        0
                    }
                }
            }
        }
    }
}
