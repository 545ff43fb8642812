package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.ProductBlock
import ru.pelvelor.eldo.R
import v0.i.a.f.a

object AvailabilityBinding : (a<*>) -> Unit {
  override fun invoke(holder: a<*>) {
    holder.x {
      // the item itself is not used, only its type is checked
      holder.A() as ProductBlock.AvailabilityEmptyBlock
      // Quantity 0 both selects the plural form and fills its number placeholder, so zero is
      // always shown.
      holder.itemView.findViewById<TextView>(R.id.availabilityTitle)
        .text = holder.v.resources.getQuantityString(R.plurals.product_availability, 0, 0)
    }
  }
}
