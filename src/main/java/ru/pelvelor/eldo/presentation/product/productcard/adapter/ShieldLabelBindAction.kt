/*
 * Binds a shield label by setting the item shield's label as the label text. The cast throws
 * ClassCastException for any item that is not a Shield.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import android.widget.TextView
import app.product.card.item.ProductLabel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class ShieldLabelBindAction(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>,
) : (List<Any>) -> Unit by ({
    val productLabel = holder.findViewById<TextView>(R.id.productLabel)

    val productLabelItem = holder.item as ProductLabel.Shield

    productLabel.text = productLabelItem.shield.label
})
