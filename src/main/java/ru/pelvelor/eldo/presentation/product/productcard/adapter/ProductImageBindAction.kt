/*
 * Loads the bound item's image URL into the image view on every bind, showing the no-image
 * drawable if loading fails.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import android.widget.ImageView
import app.product.card.item.ProductImageItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder

class ProductImageBindAction(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>,
) : (List<Any>) -> Unit by ({
    val productImage = holder.findViewById<ImageView>(R.id.productImage)
    /**
     * Throws ClassCastException if the holder's item is not a ProductImageItem.
     */
    val productImageItem = holder.item as ProductImageItem

    productImage.loadImageWithPlaceholder(
        url = productImageItem.image.imageUrl,
        errorPlaceholder = R.drawable.ic_no_image,
    )
})
