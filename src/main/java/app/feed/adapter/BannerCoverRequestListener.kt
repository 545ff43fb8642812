/*
 * Adds an error listener to a Glide request so that a failed load hides the banner cover through
 * BannerCoverErrorHandler.
 */
package app.feed.adapter

import android.graphics.drawable.Drawable
import app.rx.pairing.addErrorListener
import com.bumptech.glide.RequestBuilder

class BannerCoverRequestListener(val parent: BannerViewHolderBinder) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(request: RequestBuilder<Drawable>) = request.addErrorListener(BannerCoverErrorHandler(this))
}
