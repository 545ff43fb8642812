package ru.pelvelor.eldo.presentation.cart.adapter

import android.graphics.drawable.Drawable
import app.cart.adapter.delegate.UnavailableCartItemImageLoadListener
import v0.c.a.f

internal class NotAvailableImageRequestBlock(
    private val owner: NotAvailableItemBindBlock
) : (f<Drawable>) -> f<Drawable> {

    /**
     * Hands the builder back through F, with an UnavailableCartItemImageLoadListener built from
     * this block.
     */
    override fun invoke(builder: f<Drawable>): f<Drawable> {
        return builder.F(UnavailableCartItemImageLoadListener(from = this))
    }
}
