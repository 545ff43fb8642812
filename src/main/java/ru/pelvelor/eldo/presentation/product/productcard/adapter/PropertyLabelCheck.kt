package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.product.card.item.ProductLabel

/**
 * Matches only the PropertyLabel subtype; the list and position are ignored.
 */
object PropertyLabelCheck : (Any, MutableList<Any?>, Int) -> Boolean by ({
        item: Any, _: MutableList<Any?>, _: Int ->
    item is ProductLabel.PropertyLabel
})
