/*
 * Binds a property label on every bind. It reads the item's string resource id, resolves it with
 * the holder's resources and sets the result as the label text, overwriting any recycled text.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import android.widget.TextView
import app.product.card.item.ProductLabel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class PropertyLabelBindAction(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>,
) : (List<Any>) -> Unit by ({
    val productLabel = holder.findViewById<TextView>(R.id.productLabel)

    val stringId = (holder.item as ProductLabel.PropertyLabel).stringId
    val string = holder.context.resources.getString(stringId)

    productLabel.text = string
})
