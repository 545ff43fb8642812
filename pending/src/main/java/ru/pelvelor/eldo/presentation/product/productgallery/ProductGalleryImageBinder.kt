package ru.pelvelor.eldo.presentation.product.productgallery

import android.widget.ImageView
import app.product.gallery.ProductImageItem
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setImage
import v0.i.a.f.a

object ProductGalleryImageBinder : (a<ProductImageItem>) -> Unit {

	override fun invoke(holder: a<ProductImageItem>) {
		holder.x {
			val imageView: ImageView = holder.itemView.findViewById(R.id.productGalleryImage)
			val image = holder.A().image
			// The image view is looked up on every bind and gets the bound item's imageUrl.
			imageView.setImage(image.imageUrl)
		}
	}

}
