/*
 * Shows a favorites icon that tracks whether the bound item is a favorite. bind stores the item
 * and listener and asks the injected view model to observe that item's sku. Once attached, the
 * view collects the view model's favorite stream and swaps the drawable on the main thread. Clicks
 * pass the bound item to the listener, so bind must come first.
 */
package ru.pelvelor.eldo.presentation.widgets.favorites

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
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

class FavoritesSmartImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0), KoinComponent {

    // Parameters for the view model definition are built from this view
    val viewModel: FavoritesContract by inject { parametersOf(this) }
    var item: FavoritesContract.FavoritesItem? = null
        private set
    var listener: ((FavoritesContract.FavoritesItem) -> Unit)? = null
        private set

    init {
        // This drawable stays until the first favorite value arrives.
        setImageResource(R.drawable.ic_favorites_unselected)
        setOnClickListener {
            // Clicks made before bind, when no item is set, do nothing.
            val current = item ?: return@setOnClickListener
            listener?.invoke(current)
        }
    }

    fun bind(
        item: FavoritesContract.FavoritesItem,
        listener: ((FavoritesContract.FavoritesItem) -> Unit)?
    ) {
        this.item = item
        this.listener = listener
        viewModel.accept(FavoritesContract.FavoritesAction.ObserveDataBase(item.sku))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach starts a new collection in the view scope. With no drop, the stream's first
        // value is applied as well.
        viewModel.observeFavorite().asFlow()
            .onEach { isFavorite ->
                withContext(Dispatchers.Main) {
                    // The selected drawable shows a favorite and the unselected one shows any
                    // other item.
                    setImageResource(if (isFavorite) R.drawable.ic_favorites_selected else R.drawable.ic_favorites_unselected)
                }
            }
            .launchIn(viewScope())
    }
}
