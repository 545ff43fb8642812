/*
 * Matches only ProductImageItem instances; the list and position are ignored.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.product.card.item.ProductImageItem

object ProductImageCheck : (Any, List<Any?>, Int) -> Boolean by ({
        item: Any, _: List<Any?>, _: Int ->
    item is ProductImageItem
})
