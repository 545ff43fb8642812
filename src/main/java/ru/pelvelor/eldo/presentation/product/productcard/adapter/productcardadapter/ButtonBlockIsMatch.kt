/*
 * Selects the button delegate for a position when the block is a ServicesShowAll.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

internal object ButtonBlockIsMatch : (ProductBlock, List<ProductBlock>, Int) -> Boolean {
    /**
     * The list and the position are ignored, so matching depends only on the item's type.
     */
    override fun invoke(item: ProductBlock, items: List<ProductBlock>, position: Int): Boolean =
        item is ProductBlock.ServicesShowAll
}
