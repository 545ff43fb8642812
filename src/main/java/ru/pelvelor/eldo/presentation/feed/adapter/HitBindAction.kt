/*
 * Binds a product tile in the feed. On each bind it converts the holder's ProductBlock product
 * into BrandProductViewData and hands it to bindSquareTileProduct, together with the binder's
 * favorite and compare callbacks.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import ru.pelvelor.eldo.presentation.tile.bindSquareTileProduct
import app.compare.brand.BrandProductViewData
import app.feed.adapter.ProductBlock
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class HitBindAction(
    private val delegate: HitBinder,
    private val viewHolder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored, so every bind, whether full or partial, redraws the whole tile from
     * the current item.
     */
    override fun invoke(payloads: List<Any>) {
        viewHolder.run {
            containerView.bindSquareTileProduct(
                brandProduct = with((item as ProductBlock).product) {
                    BrandProductViewData(
                        name = name,
                        productId = productId,
                        image = image,
                        totalReviews = totalReviews,
                        rating = rating.toInt(),
                        price = price,
                        oldPrice = oldPrice,
                        categoryId = categoryId,
                        categoryName = categoryName,
                    )
                },
                onFavoriteClick = delegate.onFavoriteClick,
                onCompareClick = delegate.onCompareClick
            )
        }
    }

}
