package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.product.card.item.ProductLabel

/**
 * Matches only the ProductLabel.Shield subtype; the list and position are ignored.
 */
object ShieldLabelCheck : (Any, List<Any?>, Int) -> Boolean by ({
        item: Any, _: List<Any?>, _: Int ->
    item is ProductLabel.Shield
})
