/*
 * Accepts marked items with a nonzero attributeId, whose rows show a rating. An id of 0 matches
 * PinnedCompareRatingEmptyPredicate instead.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import app.compare.adapter.delegates.AttributeGroupItem

internal object PinnedCompareRatingPredicate : (AttributeGroupItem, List<AttributeGroupItem>, Int) -> Boolean {
    override operator fun invoke(item: AttributeGroupItem, items: List<AttributeGroupItem>, position: Int): Boolean {
        return item is AttributeGroupItem.MarkedAttributeGroupItem && item.attributeId != 0
    }
}
