/*
 * Inflates a gallery page from the layout resource id it receives, without attaching it, so the
 * recycler can add the view itself.
 */
package ru.pelvelor.eldo.presentation.product.productgallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ProductGalleryImageViewCreator : (ViewGroup, Int) -> View {

	override fun invoke(parent: ViewGroup, viewType: Int): View {
		return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
	}

}
