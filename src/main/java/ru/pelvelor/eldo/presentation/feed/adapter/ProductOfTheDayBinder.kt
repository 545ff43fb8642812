/*
 * Sets up a product-of-the-day holder by attaching a click listener built from this binder, which
 * carries onItemClick, and registering ProductOfTheDayBindAction as its bind step.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.ProductOfTheDayClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class ProductOfTheDayBinder(val onItemClick: (Any) -> Unit) : Function1<AdapterDelegateLayoutContainerViewHolder<*>, Unit> {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        holder.containerView.setOnClickListener(ProductOfTheDayClickListener(this, holder))
        holder.bind(ProductOfTheDayBindAction(holder))
    }
}
