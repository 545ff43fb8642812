/*
 * Selects this delegate by type alone: true only for BrandProductItem, with the list and position
 * ignored.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.product.card.item.BrandProductItem

object BrandProductItemDelegatePredicate : (Any?, List<Any>, Int) -> Boolean {
    override operator fun invoke(
        item: Any?, items: List<Any>, pos: Int
    ): Boolean {
        return item is BrandProductItem
    }
}
