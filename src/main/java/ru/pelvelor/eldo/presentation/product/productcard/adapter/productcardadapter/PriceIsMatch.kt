/*
 * Matches only ProductPriceBlock items, the type PriceBinder casts to; the list and position are
 * ignored.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

internal val PriceIsMatch: (Any, List<Any>, Int) -> Boolean = { item, _, _ ->
    item is ProductBlock.PriceBlock.ProductPriceBlock
}
