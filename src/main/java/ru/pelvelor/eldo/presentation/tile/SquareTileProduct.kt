/*
 * Fills each view of a square product tile from one BrandProductViewData: the image, the rating
 * block, the name and prices, then the compare and favourite toggles. Each call sets the
 * visibility of the optional parts again, so the shown set always matches the product just bound.
 * Taps leave only through the two callbacks, wrapped as CompareStoreAction.StateChanged and
 * FavoritesEvent.FavoritesItemClicked.
 */
package ru.pelvelor.eldo.presentation.tile

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent
import app.compare.CompareItem
import app.compare.brand.BrandProductViewData
import app.compare.format.MoneyFormatter
import app.favorites.ui.state.FavoritesContract.FavoritesItem
import app.presentation.category.CompareStore.CompareStoreAction
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setTransparentBackground
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.widgets.compareimage.CompareSmartImageView
import ru.pelvelor.eldo.presentation.widgets.favorites.FavoritesSmartImageView

/**
 * Binds a square product tile (item_product) from [brandProduct], with its compare and favourite
 * actions.
 */
fun View.bindSquareTileProduct(
    brandProduct: BrandProductViewData,
    onFavoriteClick: (FavoritesEvent) -> Any?,
    onCompareClick: (CompareStoreAction) -> Any?
) {
    val goodsImage = findViewById<ImageView>(R.id.goodsImage)
    goodsImage.setVisibility(true)
    // R.drawable.ic_no_icon is passed as the placeholder for this image load.
    goodsImage.loadImageWithPlaceholder(brandProduct.image, R.drawable.ic_no_icon)
    goodsImage.setTransparentBackground()

    // A positive review count shows the bar and the count, zero shows the no-review label.
    findViewById<FrameLayout>(R.id.ratingBarContainer).setVisibility(brandProduct.totalReviews > 0)
    findViewById<TextView>(R.id.comments).setVisibility(brandProduct.totalReviews > 0)
    findViewById<TextView>(R.id.noReviewLabel).setVisibility(brandProduct.totalReviews == 0)
    // The rating is written even when its container is hidden.
    findViewById<MaterialRatingBar>(R.id.ratingBar).rating = brandProduct.rating.toFloat()
    findViewById<TextView>(R.id.comments).text = brandProduct.totalReviews.toString()
    findViewById<TextView>(R.id.goodsName).text = brandProduct.name
    findViewById<TextView>(R.id.goodsPrice).text =
        context.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(brandProduct.price))
    val oldPrice = findViewById<TextView>(R.id.goodsPriceOld)
    // Example: oldPrice 0 hides the view and leaves its text untouched; oldPrice 12990 shows it,
    // formatted by MoneyFormatter into price_format.
    oldPrice.setVisibility(brandProduct.oldPrice > 0)
    if (brandProduct.oldPrice > 0) {
        oldPrice.text = context.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(brandProduct.oldPrice))
    }

    // Only category id and name are needed to compare a tile's brandProduct.
    val comparable = brandProduct.categoryId != null && brandProduct.categoryName != null
    val comparingAction = findViewById<CompareSmartImageView>(R.id.comparingAction)
    // Without both category fields the compare button is hidden and gets no binding.
    comparingAction.setVisibility(comparable)
    if (comparable) {
        // The compare view reports its new state, the item and a cause, which are passed on
        // unchanged inside StateChanged.
        comparingAction.bindCompareItem(CompareItem(brandProduct.categoryId, brandProduct.categoryName, brandProduct.productId)) { isCompared, item, cause ->
            onCompareClick(CompareStoreAction.StateChanged(isCompared, item, cause))
        }
    }

    // Prices are cast to int for the favourite item, dropping fractions.
    val favoritesItem = FavoritesItem(
        brandProduct.productId, 0L, brandProduct.name, brandProduct.price.toInt(), brandProduct.oldPrice.toInt(),
        brandProduct.rating, brandProduct.totalReviews, brandProduct.image, 2
    )
    // The favourite view's callback argument is forwarded inside FavoritesItemClicked.
    findViewById<FavoritesSmartImageView>(R.id.favAction).bind(favoritesItem) {
        onFavoriteClick(FavoritesEvent.FavoritesItemClicked(it))
    }
}
