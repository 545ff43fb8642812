/*
 * Turns each value posted on the favorites view model's event and error streams into a snackbar on
 * the owning fragment. Favorites states choose a message and a click listener, and each listener
 * receives the FavoritesView. Throwables split into network errors and all other errors.
 */
package ru.pelvelor.eldo.presentation.favorites.common.view

import androidx.lifecycle.Observer
import app.favorites.ui.click.WishListAuthorizeClickListener
import app.favorites.ui.click.WishListNotAuthorizedClickListener
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.extension.showSnackBar

internal class FavoritesViewObserver<T>(private val favoritesView: FavoritesView<*>) : Observer<T> where T: Any {

    override fun onChanged(state: T) {
        // Inside with, view and context are the FavoritesView's members, and this is the
        // FavoritesView that the click listeners receive.
        with(favoritesView) {
            // The when is a statement, so a value that matches no branch is ignored without an
            // error.
            when (state) {
                is FavoritesContract.FavoritesState.FavoritesAuthorized ->
                    if (state.state == true) {
                        // The snackbar shows only when the flag is exactly true; false or null
                        // shows nothing.
                        view.showSnackBar(
                            context.getString(R.string.product_added),
                            config = { it.setAction(context.getString(R.string.change), WishListAuthorizeClickListener(this, state)) },
                        )
                    }

                is FavoritesContract.FavoritesState.FavoritesUnauthorized ->
                    view.showSnackBar(
                        context.getString(R.string.auth_favorites),
                        config = { it.setAction(context.getString(R.string.auth), WishListNotAuthorizedClickListener(this)) },
                    )

                is Throwable ->
                    if (state is NetworkException) {
                        view.showSnackBar(
                            context.getString(R.string.common_network_error),
                            config = { it.setAction(context.getString(R.string.action_close)) {} },
                        )
                    } else {
                        view.showSnackBar(
                            context.getString(R.string.common_error_title),
                            config = { it.setAction(context.getString(R.string.action_close)) {} },
                        )
                    }
            }
        }
    }
}
