package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.ProductOfTheDayClickListener
import v0.i.a.f.a

internal class ProductOfTheDayBinder(val onItemClick: (Any) -> Unit) : Function1<a, Unit> {

    override fun invoke(holder: a) {
        holder.a_5.setOnClickListener(ProductOfTheDayClickListener(this, holder))
        // Registers the click listener and hands the bind action to x; no item data is read here.
        holder.x(ProductOfTheDayBindAction(holder))
    }
}
