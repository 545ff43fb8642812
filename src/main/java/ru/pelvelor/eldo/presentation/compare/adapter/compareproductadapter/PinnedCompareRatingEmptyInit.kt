/*
 * Sets up holders for marked items whose attributeId is 0 by registering no bind callback, so
 * these rows keep the inflated layout unchanged.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import app.compare.adapter.delegates.AttributeGroupItem

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal object PinnedCompareRatingEmptyInit : (AdapterDelegateLayoutContainerViewHolder<AttributeGroupItem>) -> Unit {
    override operator fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<AttributeGroupItem>) {
        // no-op
    }
}
