/*
 * Matches only ProductBlock.DescriptionBlockTitle items, by type alone; the items list and
 * position play no part.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

object IsDescriptionBlockTitle : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is ProductBlock.DescriptionBlockTitle
    }
}
