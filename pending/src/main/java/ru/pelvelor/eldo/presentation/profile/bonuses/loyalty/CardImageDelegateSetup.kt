package ru.pelvelor.eldo.presentation.profile.bonuses.loyalty

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

/**
 * Runs once per created holder; the registered bind lambda runs on every bind.
 */
internal object CardImageDelegateSetup : (AdapterDelegateLayoutContainerViewHolder<Any>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<Any>) {
        holder.bind(CardImageBind(holder))
    }
}
