/*
 * Adds an UnavailableCartItemImageLoadListener to the Glide request for an unavailable row's
 * image. The listener gets this block, and the builder is returned so the request can be chained.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.graphics.drawable.Drawable
import app.cart.adapter.delegate.UnavailableCartItemImageLoadListener
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestBuilder as f

internal class NotAvailableImageRequestBlock(
    val owner: NotAvailableItemBindBlock
) : (f<Drawable>) -> f<Drawable> {

    override fun invoke(builder: f<Drawable>): f<Drawable> {
        return builder.addListener(UnavailableCartItemImageLoadListener(this))
    }
}
