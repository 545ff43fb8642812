/*
 * Binds a brand product tile. On each bind the item's product is mapped into a
 * BrandProductViewData and handed to the shared square-tile binder along with the favourite and
 * compare callbacks. Item clicks go to onItemClick through a listener set once per holder.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.presentation.category.CompareStore
import app.product.card.item.BrandProductItem

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import app.shop.core.presentation.common.product.BrandProductViewData
import ru.pelvelor.eldo.presentation.common.adapterdelegates.bindSquareTileProduct

class BrandProductItemDelegateBinder(
    private val onItemClick: (BrandProductItem) -> Unit,
    private val onFavoriteClick: (FavoritesContract.FavoritesEvent) -> Boolean,
    private val onCompareClick: (CompareStore.CompareStoreAction) -> Boolean,
) : (AdapterDelegateLayoutContainerViewHolder<BrandProductItem>) -> Unit {

    override operator fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<BrandProductItem>) {
        // The item is read at click time, so a recycled holder reports its current item.
        holder.itemView.setOnClickListener {
            onItemClick(holder.item)
        }

        holder.bind {
            val squareProduct = holder.item.product

            // A fresh view data object is built on every bind from the bound item. Only the url is
            // taken from the image object, and the rating goes through toInt before display.
            val product = BrandProductViewData(
                name = squareProduct.name,
                productId = squareProduct.productId,
                image = squareProduct.image.url,
                numOfComment = squareProduct.numOfComment,
                rating = squareProduct.rating.toInt(),
                price = squareProduct.price,
                oldPrice = squareProduct.oldPrice,
                categoryId = squareProduct.categoryId,
                categoryName = squareProduct.categoryName
            )

            // The favourite and compare callbacks are forwarded untouched. This binder never reads
            // their Boolean results.
            holder.itemView.bindSquareTileProduct(product, onFavoriteClick, onCompareClick)
        }
    }
}
