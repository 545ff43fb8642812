package ru.pelvelor.eldo.presentation.favorites.common.view

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import app.favorites.ui.click.FavoritesActionSource
import app.favorites.ui.click.OnCreateObserver
import app.favorites.ui.click.WishListObserveClickListener
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.mapping.getScreenInfo
import app.navigation.core.CommandHandler
import app.navigation.core.Route
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.observeForResult
import ru.pelvelor.eldo.extension.showSnackBar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import kotlin.reflect.KProperty

/**
 * Binds favorites snackbars and routing to the fragment's lifecycle; the fragment must also supply
 * the favorites contract as its action.
 */
class FavoritesView<TView>(
    val view: TView,
    val routerProvider: () -> CommandHandler<Route>,
    ) : LifecycleObserver, OnCreateObserver where TView : BaseFragment<*, *>, TView : FavoritesActionSource {


    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    val context: Context by lazy { view.requireContext() }
    val viewModel: FavoritesContract by lazy { view.action }

    init {
        // Registers at construction so that onCreate runs with the fragment's lifecycle.
        view.lifecycle.addObserver(this)
    }

    override fun onCreate() {
        viewModel.presenterEvents.observe(view, FavoritesViewObserver(this))
        viewModel.errors.observe(view, FavoritesViewObserver(this))
        // The router is fetched on each route, so the current one handles it.
        viewModel.routes.observe(view, { it ->  routerProvider().handle(it, view.arguments?.getScreenInfo()) })
        // Activity-scoped, so results posted by other screens of the same activity arrive here.
        // The result is consumed once: it is removed from the shared bundle, so the snackbar is
        // not shown again when the same bundle is delivered later.
        view.observeForResult<Triple<String, Long, Long>>("new_wish_list_title", removeResult = true) { (wishListTitle, id, count) ->
            view.showSnackBar(context.getString(R.string.product_added_to, wishListTitle), config = { it.setAction(context.getString(R.string.change), WishListObserveClickListener(this, count, wishListTitle, id)) })
        }
    }

    /**
     * Lets a screen hold its favorites view as a delegated property; the view is built (and
     * registered on the lifecycle) when the property is initialized.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): FavoritesView<TView> = this
}
