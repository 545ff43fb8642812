/*
 * Binds the empty-availability block: each bind casts the holder's item to
 * ProductBlock.AvailabilityEmptyBlock and fills the availabilityTitle text from a plural resource.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.ProductBlock
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

object AvailabilityBinding : (a<*>) -> Unit {
  override fun invoke(holder: a<*>) {
    holder.bind {
      // the item itself is not used, only its type is checked
      holder.item as ProductBlock.AvailabilityEmptyBlock
      // Quantity 0 selects the plural form and 0 is also the format argument, so this text never
      // varies between binds.
      holder.findViewById<TextView>(R.id.availabilityTitle)
        .text = holder.context.resources.getQuantityString(R.plurals.product_availability, 0, 0)
    }
  }
}
