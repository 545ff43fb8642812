/*
 * Runs once when the adapter delegate creates a greeting view holder, and only registers
 * HelloClientTitleBinder as that holder's bind callback.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

/**
 *
 * Приветственный блок на главной
 */
object HelloClientTitleDelegate: (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit
{
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>)
    {
        holder.bind(HelloClientTitleBinder(holder))
    }
}
