/*
 * Fills in the services title text each time a ServicesBlockTitle row is bound.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import app.product.card.delegates.ProductBlock
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class BlockTitleHolderBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.ServicesBlockTitle>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // The bound item and the payloads are never read, so every title row shows the same string
        // resource from the holder's context.
        holder.findViewById<TextView>(R.id.productBlockTitle).text =
            holder.context.getString(R.string.product_card_services_title)
    }
}
