/*
 * Matches only ProductBlock.LabelsBlock items; the list and position arguments are ignored.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

object LabelsPredicate : (Any, List<Any>, Int) -> Boolean {
  override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
    return item is ProductBlock.LabelsBlock
  }
}
