/*
 * Fills each gallery page by loading its image URL into the page's image view every time the
 * holder is bound.
 */
package ru.pelvelor.eldo.presentation.product.productgallery

import android.widget.ImageView
import app.product.gallery.ProductImageItem
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setImage
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

object ProductGalleryImageBinder : (a<ProductImageItem>) -> Unit {

	override fun invoke(holder: a<ProductImageItem>) {
		holder.bind {
			// The view is looked up again on every bind instead of being cached.
			val imageView: ImageView = holder.itemView.findViewById(R.id.productGalleryImage)
			val image = holder.item.image
			imageView.setImage(image.imageUrl)
		}
	}

}
