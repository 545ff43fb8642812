/*
 * Formats the item's property name and joined values through a string template into
 * productPropertyValue on each bind; no click listener is set.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

object PropertyValueBinder : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
  override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>): Unit = with(holder.itemView) {
    holder.bind {
      holder.findViewById<TextView>(R.id.productPropertyValue).text = holder.getString(
        R.string.product_card_property_value_template,
        (holder.item as ProductBlock.ProductPropertyValueBlock).property.name,
        (holder.item as ProductBlock.ProductPropertyValueBlock).property.value.joinToString()
      )
    }
  }
}
