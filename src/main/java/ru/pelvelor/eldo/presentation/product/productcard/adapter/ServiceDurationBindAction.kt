package ru.pelvelor.eldo.presentation.product.productcard.adapter

import android.widget.TextView
import app.product.card.item.ProductLabel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class ServiceDurationBindAction(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>,
) : (List<Any>) -> Unit by ({
    val productLabelItem = holder.item as ProductLabel.ServiceDurationLabel

    // keeps only the digits of the duration text
    val regex = Regex(pattern = "[^0-9]")
    /**
     * For example, "about 45 min" becomes "45".
     */
    val duration = productLabelItem.duration.replace(regex = regex, replacement = "")

    /**
     * No digits, or a number too large for an Int, gives null; the recycled label then keeps its
     * cleared text.
     */
    holder.findViewById<TextView>(R.id.productLabel).text = ""
    duration.toIntOrNull()?.let { productLabelDuration ->
        val productLabel = holder.findViewById<TextView>(R.id.productLabel)

        val productLabelDurationMins = holder.context.resources
            .getQuantityString(R.plurals.mins, productLabelDuration, productLabelDuration)

        productLabel.text = holder.getString(
            R.string.service_duration_shield,
            productLabelDurationMins
        )
    }
})
