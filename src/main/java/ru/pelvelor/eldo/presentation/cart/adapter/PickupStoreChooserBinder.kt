/*
 * On each bind, sets the pickup-store row's title and change-button label from string resources
 * and shows the store name depending on whether the CartItem.PickupStoreChooserItem carries
 * shopDetails. The holder's item must be that type, or the casts throw.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.shop.client.mapping.getTitle
import app.cart.adapter.delegate.CartItem
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class PickupStoreChooserBinder(val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.storeInfoTitle).text =
            holder.getString(R.string.select_store_select_store)

        holder.itemView.findViewById<AppCompatButton>(R.id.changeStoreButton).text = holder.getString(R.string.change)

        holder.itemView.findViewById<TextView>(R.id.storeName)
            .setVisibility((holder.item as CartItem.PickupStoreChooserItem).shopDetails != null)

        // With null shopDetails the text becomes null, and the line above passes false for
        // visibility in that case; otherwise it shows the title from shopDetails.
        holder.itemView.findViewById<TextView>(R.id.storeName).text =
            (holder.item as CartItem.PickupStoreChooserItem).shopDetails?.getTitle()
    }
}
