package app.favorites.edit.collector

import app.favorites.wishlist.edit.EditWishListItemAction.EditWishListItemSimpleItem
import favorites.wishlist.model.FavoritesModel
import kotlinx.coroutines.flow.FlowCollector
import ru.pelvelor.eldo.presentation.favorites.editwishlistitem.viewmodel.EditWishListItemViewModel
import timber.log.Timber

/**
 * Publishes the wish lists the entry can move to (all but its own list) as the sheet's rows.
 */
class FavoritesCollector(private val viewModel: EditWishListItemViewModel) : FlowCollector<List<FavoritesModel>> {
    override suspend fun emit(value: List<FavoritesModel>) {
        Timber.tag("EditWishListItemVM").d("collect favorites: $value")
        viewModel.items.postValue(
            value.filter { it.wishListId != viewModel.args.wishListId }.map { EditWishListItemSimpleItem(it) }
        )
    }
}
