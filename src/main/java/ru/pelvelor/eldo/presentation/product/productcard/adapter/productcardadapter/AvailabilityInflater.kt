/*
 * Inflates the layout whose resource id arrives as viewType, using the parent's context, for the
 * availability delegate.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object AvailabilityInflater : (ViewGroup, Int) -> View {
  override fun invoke(parent: ViewGroup, viewType: Int): View {
    val layoutInflater = LayoutInflater.from(parent.context)
    // attachToRoot is false because the RecyclerView adds the returned view itself.
    return layoutInflater.inflate(
      viewType,
      parent,
      false
    )
  }
}
