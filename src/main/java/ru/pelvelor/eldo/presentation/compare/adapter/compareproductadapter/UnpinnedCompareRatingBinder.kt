/*
 * Copies an unmarked item's attributeId into the row's rating bar on each bind, for rows that
 * UnpinnedCompareRatingInit set up.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import app.compare.adapter.delegates.AttributeGroupItem

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import me.zhanghai.android.materialratingbar.MaterialRatingBar

import ru.pelvelor.eldo.R

internal class UnpinnedCompareRatingBinder(private val viewHolder: AdapterDelegateLayoutContainerViewHolder<AttributeGroupItem>) :
    (List<Any>) -> Unit {
    override operator fun invoke(items: List<Any>) {
        with(viewHolder) {
            // The cast holds because UnpinnedCompareRatingPredicate admits only unmarked items
            // with a nonzero attributeId. For example, an attributeId of 3 shows as rating 3.0.
            itemView.findViewById<MaterialRatingBar>(R.id.ratingBar).rating =
                (item as AttributeGroupItem.UnmarkedAttributeGroupItem).attributeId.toFloat()
        }
    }
}
