package ru.pelvelor.eldo.presentation.product.productcard

import android.view.View
import app.product.card.observers.ProductCardViewModel2.ProductCardEvent

/**
 * Click listener shared by two views; [id] selects the event sent to the product card fragment.
 */
class ActionClickListener(
  private val id: Int,
  private val target: Any
) : View.OnClickListener {
  /**
   * Target is cast on every click, so it must be a ProductCardFragment for ids 0 and 1.
   */
  override fun onClick(v: View?) {
    when(id) {
      0 -> (target as ProductCardFragment).handleEvent(ProductCardEvent.ShowLabels.INSTANCE)
      1 -> (target as ProductCardFragment).handleEvent(ProductCardEvent.ShowDescription.INSTANCE)
      else -> throw NullPointerException()
    }
  }
}
