/*
 * Sets up an image holder once. A click on the image view goes to a listener built from the
 * delegate and the holder. On each bind, ProductImageBindAction fills the view.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductCardAdapterDelegate
import android.widget.ImageView
import app.product.card.item.ProductImageClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class ProductImageHolderInit(
    private val callback: ProductCardAdapterDelegate,
) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit by ({ holder ->
    holder.findViewById<ImageView>(R.id.productImage)
        .setOnClickListener(ProductImageClickListener(callback, holder))

    holder.bind(ProductImageBindAction(holder = holder))
})
