/*
 * Glide settings for service images: the same drawable is shown while loading and on failure, and
 * the image is scaled with fitCenter to fit inside the view.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import ru.pelvelor.eldo.R

internal object CartServiceImageOptions : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
	override fun invoke(requestBuilder: RequestBuilder<Drawable>): RequestBuilder<Drawable> =
			requestBuilder
					.placeholder(R.drawable.ic_no_icon)
					.error(R.drawable.ic_no_icon)
					.fitCenter()
}
