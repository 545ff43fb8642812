package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.flow.CartViewModel2
import v0.i.a.f.a

/**
 * Each holder gets its own binder, holding this delegate and that holder.
 */
class HandoverTypeBlockDelegate(val block: (CartViewModel2.Action) -> Unit) : (a) -> Unit {
    override fun invoke(holder: a) {
        holder.x(HandoverTypeBlockBinder(this, holder))
    }
}
