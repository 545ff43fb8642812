/*
 * Selects the slider delegate for a position when the block is a ServicesSlider.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

internal object SliderIsMatch : (ProductBlock, List<ProductBlock>, Int) -> Boolean {
    /**
     * The list and the position are ignored, so matching depends only on type.
     */
    override fun invoke(item: ProductBlock, items: List<ProductBlock>, position: Int): Boolean =
        item is ProductBlock.ServicesSlider
}
