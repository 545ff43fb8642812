/*
 * Matches list entries that are ProductBlock.BrandProductsBlock and ignores the list and position
 * arguments.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

object BrandProductsBlockPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, int: Int): Boolean {
        return item is ProductBlock.BrandProductsBlock
    }
}
