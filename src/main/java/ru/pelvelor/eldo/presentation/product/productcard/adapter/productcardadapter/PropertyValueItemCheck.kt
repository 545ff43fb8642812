/*
 * Matches an item only when it is a ProductBlock.ProductPropertyValueBlock, regardless of the list
 * or position.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

object PropertyValueItemCheck : (Any, List<Any>, Int) -> Boolean {
  override fun invoke(item: Any, items: List<Any>, position: Int): Boolean =
    item is ProductBlock.ProductPropertyValueBlock
}
