/*
 * Registers a DescriptionBind as this holder's bind block, so every bind restyles the row from its
 * DescriptionItem.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.loyalty

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal object DescriptionDelegateSetup : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        holder.bind(DescriptionBind(holder))
    }
}
