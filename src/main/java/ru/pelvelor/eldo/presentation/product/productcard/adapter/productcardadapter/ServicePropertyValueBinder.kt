/*
 * Binds a service property row by showing only the item's property name in productPropertyValue,
 * unlike the property value binder, which also joins values; the cast throws if the item is
 * another type.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

object ServicePropertyValueBinder : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
  override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>): Unit = with(holder.itemView) {
    holder.bind {
      holder.findViewById<TextView>(R.id.productPropertyValue).text =
        (holder.item as ProductBlock.ServicePropertyValueBlock).property.name
    }
  }
}
