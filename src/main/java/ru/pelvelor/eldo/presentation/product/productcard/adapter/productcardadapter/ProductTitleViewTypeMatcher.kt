/*
 * Claims an adapter item for this delegate only when it is a ProductTitleBlock. The list and
 * position are not consulted, and null never matches.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

object ProductTitleViewTypeMatcher :
    Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean =
        item is ProductBlock.ProductTitleBlock
}
