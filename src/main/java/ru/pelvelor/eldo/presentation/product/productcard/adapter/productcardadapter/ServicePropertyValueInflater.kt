/*
 * Inflates a layout resource with the parent's context and layout params but does not attach it,
 * leaving that to the caller.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ServicePropertyValueInflater : (ViewGroup, Int) -> View {
  override fun invoke(parent: ViewGroup, layout: Int): View {
    return LayoutInflater.from(parent.context).inflate(layout, parent, false)
  }
}
