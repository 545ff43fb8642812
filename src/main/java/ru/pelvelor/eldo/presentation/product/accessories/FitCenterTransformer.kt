/*
 * Glide request adjustment that scales the image to fit entirely inside its view while keeping the
 * aspect ratio.
 */
package ru.pelvelor.eldo.presentation.product.accessories

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

object FitCenterTransformer : Function1<RequestBuilder<Drawable>, RequestBuilder<Drawable>> {
    override fun invoke(requestBuilder: RequestBuilder<Drawable>) =
        requestBuilder.fitCenter()
}
