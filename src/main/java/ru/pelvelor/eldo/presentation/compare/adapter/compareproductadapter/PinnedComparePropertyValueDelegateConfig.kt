/*
 * Sets up a marked property value row's holder by registering a bind callback that keeps this
 * holder, so each bind can read its item and views.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal object PinnedComparePropertyValueDelegateConfig : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        holder.bind(PinnedComparePropertyValueBindAction(holder))
    }
}
