package ru.pelvelor.eldo.presentation.cart.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

/**
 * No click listener or bind block is registered for this row.
 */
internal object PromoTitleBinding : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {

    // The title row has nothing to bind.
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {}
}
