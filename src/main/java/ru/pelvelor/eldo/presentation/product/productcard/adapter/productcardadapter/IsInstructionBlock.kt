package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

object IsInstructionBlock : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        // Matches by type alone (the description mapping gives NoDescriptionBlock when only the
        // instruction or certificate is there); items and position are never consulted.
        return item is ProductBlock.InstructionBlock || item is ProductBlock.NoDescriptionBlock
    }
}
