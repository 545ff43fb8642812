/*
 * Claims an item only when it is a ProductBlock.ServiceTitleBlock. The list and position are
 * unused, and null never matches.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

object ServiceTitleViewTypeMatcher :
    Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean =
        item is ProductBlock.ServiceTitleBlock
}
