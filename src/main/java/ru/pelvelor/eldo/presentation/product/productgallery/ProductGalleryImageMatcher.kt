/*
 * Accepts a list entry for the gallery delegate by type alone, ignoring the list and the position.
 */
package ru.pelvelor.eldo.presentation.product.productgallery

import app.product.gallery.ProductImageItem

object ProductGalleryImageMatcher : (Any?, List<Any>, Int) -> Boolean {

	override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
		return item is ProductImageItem
	}
}
