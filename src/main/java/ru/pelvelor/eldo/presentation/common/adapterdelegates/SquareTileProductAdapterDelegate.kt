package ru.pelvelor.eldo.presentation.common.adapterdelegates

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.compare.CompareItem
import app.compare.format.MoneyFormatter
import app.favorites.ui.state.FavoritesContract.FavoritesItem
import app.presentation.category.CompareStore.CompareStoreAction
import app.shop.core.presentation.common.product.BrandProductViewData
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setTransparentBackground
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.widgets.compareimage.CompareSmartImageView
import ru.pelvelor.eldo.presentation.widgets.favorites.FavoritesSmartImageView

/**
 * Binds a square product tile from brand product data, including its compare and favourite
 * actions.
 */
fun View.bindSquareTileProduct(
    product: BrandProductViewData,
    favsAction: (FavoritesContract.FavoritesEvent) -> Boolean,
    compareAction: (CompareStoreAction) -> Boolean
) {
    val goodsImage = findViewById<ImageView>(R.id.goodsImage)
    goodsImage.setVisibility(true)
    goodsImage.loadImageWithPlaceholder(product.image, R.drawable.ic_no_icon)
    goodsImage.setTransparentBackground()

    // Review display depends on the comment count, not the rating. A positive count shows the
    // bar and the count, zero shows the no-review label, and a negative count hides all three.
    findViewById<FrameLayout>(R.id.ratingBarContainer).setVisibility(product.numOfComment > 0)
    findViewById<TextView>(R.id.comments).setVisibility(product.numOfComment > 0)
    findViewById<TextView>(R.id.noReviewLabel).setVisibility(product.numOfComment == 0)
    // The rating is set even when its container is hidden.
    findViewById<MaterialRatingBar>(R.id.ratingBar).rating = product.rating.toFloat()
    findViewById<TextView>(R.id.comments).text = product.numOfComment.toString()
    findViewById<TextView>(R.id.goodsName).text = product.name
    // The current price is always shown, including a price of zero.
    findViewById<TextView>(R.id.goodsPrice).text =
        context.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(product.price))
    // The old price appears only when strictly above zero, and its text is written only in
    // that case.
    findViewById<TextView>(R.id.goodsPriceOld).setVisibility(product.oldPrice > 0)
    if (product.oldPrice > 0) {
        findViewById<TextView>(R.id.goodsPriceOld).text =
            context.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(product.oldPrice))
    }

    val compareSmartImageView = findViewById<CompareSmartImageView>(R.id.comparingAction)
    // Unlike wish list rows, tiles do not exclude services from comparing. Only category id
    // and name are required.
    val comparable = product.categoryId != null && product.categoryName != null
    compareSmartImageView.setVisibility(comparable)
    if (comparable) {
        compareSmartImageView.bindCompareItem(
            CompareItem(product.categoryId, product.categoryName, product.productId),
            BindSquareTileProductLambda2(compareAction)
        )
    }

    // Price and old price are cast to int for the favourite item, dropping fractions, e.g.
    // 4999.99 becomes 4999.
    val favoritesItem = FavoritesItem(
        product.productId, 0L, product.name, product.price.toInt(), product.oldPrice.toInt(),
        product.rating, product.numOfComment, product.image, 2
    )
    findViewById<FavoritesSmartImageView>(R.id.favAction).bind(favoritesItem, BindSquareTileProductLambda1(this, favsAction))
}
