/*
 * Adds a load listener to a Glide image request for a cart row. The listener is built from this
 * object, which exposes the row's bind block through outer.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.graphics.drawable.Drawable
import app.cart.adapter.delegate.CartItemImageLoadListener
import com.bumptech.glide.RequestBuilder

internal class SimpleCartItemImageRequest(
    val outer: CartItemBindBlock
) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> =
        request.addListener(CartItemImageLoadListener(this))
}
