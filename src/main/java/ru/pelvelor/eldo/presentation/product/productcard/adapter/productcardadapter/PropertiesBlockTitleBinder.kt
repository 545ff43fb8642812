/*
 * Binds a properties block title row, sending root-view clicks to the callback and writing the
 * item's title into productBlockTitle on each bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

import android.view.View
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class PropertiesBlockTitleBinder(
  private val callback: (View) -> Unit,
) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
  override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>): Unit = with(holder.itemView) {
    // Set outside bind, so the listener is installed once per invoke, not again on every rebind.
    setOnClickListener {
      callback(it)
    }
    holder.bind {
      holder.findViewById<TextView>(R.id.productBlockTitle).setText(
        (holder.item as ProductBlock.PropertiesBlockTitle).title)
    }
  }
}
