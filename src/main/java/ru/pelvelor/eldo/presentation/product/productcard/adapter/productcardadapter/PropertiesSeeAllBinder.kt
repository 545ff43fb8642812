/*
 * Binds the properties see-all row: root-view clicks go to the callback, set once per invoke, and
 * each bind sets productAction to a fixed string resource, whatever the item holds.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.view.View
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class PropertiesSeeAllBinder(
  private val callback: (View) -> Unit,
) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
  override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>): Unit = with(holder.itemView) {
    setOnClickListener {
      callback(it)
    }
    holder.bind {
      holder.findViewById<TextView>(R.id.productAction).text =
        holder.getString(R.string.product_card_properties_see_all)
    }
  }
}
