/*
 * Prepares each holder for rated unmarked items by registering an UnpinnedCompareRatingBinder,
 * which then runs on every bind and copies attributeId into the rating bar.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import app.compare.adapter.delegates.AttributeGroupItem

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal object UnpinnedCompareRatingInit : (AdapterDelegateLayoutContainerViewHolder<AttributeGroupItem>) -> Unit {
    override operator fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<AttributeGroupItem>) {
        holder.bind(UnpinnedCompareRatingBinder(holder))
    }
}
