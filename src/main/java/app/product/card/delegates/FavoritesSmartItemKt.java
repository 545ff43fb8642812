/*
 * Converts a products-list entry into a favorites item, copying the id, name, image and review
 * count and passing the fixed values 0L and 2 in their slots.
 */
package app.product.card.delegates;

import kotlin.jvm.internal.Intrinsics;

import app.favorites.ui.state.FavoritesContract;
import ru.pelvelor.eldo.presentation.products.viewmodel.BaseProductsViewModel;

public final class FavoritesSmartItemKt {
    public static final FavoritesContract.FavoritesItem toFavoritesSmartItem(BaseProductsViewModel.Product product) {
        // A null product throws here, before any field is read.
        Intrinsics.checkNotNullParameter(product, "$this$toFavoritesSmartItem");
        // Price, old price and rating are narrowed with plain int casts, which do not round.
        return new FavoritesContract.FavoritesItem(product.getProductId(), 0L, product.getName(), (int) product.getPrice(), (int) product.getOldPrice(), (int) product.getRating(), product.getTotalReviews(), product.getImage(), 2);
    }
}
