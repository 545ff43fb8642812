package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.PromoCreditClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

class PromoCreditBinding(
    internal val action: (Any?) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {

    /**
     * Runs once per created holder: the click listener gets this binding and the holder, and
     * holder.bind registers the block run on each bind.
     */
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        with(holder.itemView) {
            findViewById<CellItem>(R.id.promoCell)
                .setOnClickListener(PromoCreditClickListener(this@PromoCreditBinding, holder))
        }
        holder.bind(PromoCreditPayloadBinding(this, holder))
    }
}
