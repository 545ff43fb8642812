/*
 * Prepares the video thumbnail request that EldoTubeViewHolderBinder passes to setImage, and
 * returns the chained builder with a TubeImageListener attached that is given this object.
 */
package app.feed.adapter

import android.graphics.drawable.Drawable
import app.feed.adapter.TubeImageListener
import app.feed.adapter.TubeImageListener as EldoTubeGlideListener
import com.bumptech.glide.RequestBuilder
import ru.pelvelor.eldo.R

class EldoTubeImageListener(val parent: EldoTubeViewHolderBinder) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    // Uses the background colour as placeholder and error image
    override fun invoke(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> =
            request.placeholder(R.color.elBackground)
                    .error(R.color.elBackground)
                    .addListener(EldoTubeGlideListener(this))
}
