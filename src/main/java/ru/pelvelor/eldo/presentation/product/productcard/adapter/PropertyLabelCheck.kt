/*
 * Matches only ProductLabel.PropertyLabel items; the list and position are ignored.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.product.card.item.ProductLabel

object PropertyLabelCheck : (Any, List<Any?>, Int) -> Boolean by ({
        item: Any, _: List<Any?>, _: Int ->
    item is ProductLabel.PropertyLabel
})
