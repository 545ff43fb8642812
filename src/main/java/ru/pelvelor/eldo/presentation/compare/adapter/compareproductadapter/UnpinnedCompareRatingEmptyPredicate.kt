/*
 * Selects unmarked items whose attributeId is 0. It is the exact complement of
 * UnpinnedCompareRatingPredicate, so every unmarked item matches exactly one of the two.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import app.compare.adapter.delegates.AttributeGroupItem

internal object UnpinnedCompareRatingEmptyPredicate : (AttributeGroupItem, List<AttributeGroupItem>, Int) -> Boolean {
    override operator fun invoke(item: AttributeGroupItem, items: List<AttributeGroupItem>, position: Int): Boolean {
        return item is AttributeGroupItem.UnmarkedAttributeGroupItem && item.attributeId == 0
    }
}
