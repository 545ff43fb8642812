/*
 * Hosts a favorites icon inflated from a layout and switches it between a cross and an unselected
 * drawable from the injected view model's favorite stream. bind with an item records the item and
 * listener and asks the view model to observe its sku. A null item clears the listener and sends
 * the clear action instead. Attaching starts collection in the view scope and skips the stream's
 * first value. Clicks pass the bound item to the listener.
 */
package ru.pelvelor.eldo.presentation.widgets.favorites

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.shop.client.ui.common.view.coroutines.scope.viewScope
import app.favorites.ui.state.FavoritesContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R

class FavoritesSmartSwipeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), KoinComponent {

    // Parameters for the view model definition are built from this view
    val viewModel: FavoritesContract by inject { parametersOf(this) }
    var item: FavoritesContract.FavoritesItem? = null
        private set
    var listener: ((FavoritesContract.FavoritesItem) -> Unit)? = null
        private set

    init {
        inflate(context, R.layout.view_smart_swipe_favorites, this)
        setOnClickListener {
            // When no item is set, either because bind was never called or because it received
            // null, clicks do nothing.
            val current = item ?: return@setOnClickListener
            listener?.invoke(current)
        }
    }

    fun bind(
        item: FavoritesContract.FavoritesItem?,
        listener: ((FavoritesContract.FavoritesItem) -> Unit)?
    ) {
        this.item = item
        if (item != null) {
            this.listener = listener
            viewModel.accept(FavoritesContract.FavoritesAction.ObserveDataBase(item.sku))
        } else {
            // The old listener is released, so the view keeps no callback while it has no item.
            this.listener = null
            viewModel.accept(FavoritesContract.FavoritesAction.ClearAction.INSTANCE)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // drop(1) skips the first emitted value, so the icon keeps what the inflated layout shows
        // until a later value arrives.
        viewModel.observeFavorite().asFlow().drop(1)
            .onEach { isFavorite ->
                withContext(Dispatchers.Main) {
                    // The icon is looked up again on each emission, and a favorite shows the cross
                    // drawable here.
                    findViewById<ImageView>(R.id.favIcon).setImageResource(if (isFavorite) R.drawable.ic_favorites_cross else R.drawable.ic_favorites_unselected)
                }
            }
            .launchIn(viewScope())
    }
}
