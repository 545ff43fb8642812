package ru.pelvelor.eldo.presentation.cart.adapter

import android.graphics.drawable.Drawable
import app.cart.adapter.delegate.UnavailableCartItemImageLoadListener
import com.bumptech.glide.RequestBuilder

internal class NotAvailableImageRequestBlock(
    val owner: NotAvailableItemBindBlock
) : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {

    /**
     * Hands the builder back through F, with an UnavailableCartItemImageLoadListener built from
     * this block.
     */
    override fun invoke(builder: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        return builder.addListener(UnavailableCartItemImageLoadListener(this))
    }
}
