/*
 * Hooks a failure callback onto a Drawable Glide request while leaving Glide's own handling of
 * both outcomes as it is.
 */
package app.rx.pairing

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Calls [onError] when the request fails; Glide still shows its error placeholder, if any.
 */
fun RequestBuilder<Drawable>.addErrorListener(onError: (GlideException?) -> Unit): RequestBuilder<Drawable> =
    addListener(object : RequestListener<Drawable> {
        // Returning false tells Glide the failure is not handled here, so it still applies the
        // error drawable to the target; e may be null.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            onError(e)
            return false
        }

        // false lets Glide set the resource on the target as usual.
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean =
            false
    })
