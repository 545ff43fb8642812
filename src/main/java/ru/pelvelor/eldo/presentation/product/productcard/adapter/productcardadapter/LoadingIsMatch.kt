/*
 * Matches only ProductBlock.EmptyBlock items; the item list and the position are ignored.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

internal val LoadingIsMatch: (Any, List<Any>, Int) -> Boolean =
    { item, _, _ ->
        item is ProductBlock.EmptyBlock
    }
