/*
 * Binds one accessory row in the cart list. When invoked with an adapter-delegate view holder, it
 * attaches a click listener built from this binder and the holder. It then registers a bind block
 * that fills in the image, title, price and an optional struck-through old price from the holder's
 * current item. The listener is set once per invoke, while the bind block runs again on each bind.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import app.cart.adapter.delegate.AccessoryAddClickListener
import app.cart.adapter.delegate.CartAccessoryItem
import app.cart.flow.CartViewModel2
import app.compare.format.MoneyFormatter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setVisibility

class CartAccessoryBinder(
    val block: (CartViewModel2.Action) -> Unit
) : Function1<AdapterDelegateLayoutContainerViewHolder<CartAccessoryItem.SimpleCartAccessoryItem>, Unit> {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CartAccessoryItem.SimpleCartAccessoryItem>) {
        // The listener reads the callback from this binder.
        holder.itemView.setOnClickListener(AccessoryAddClickListener(this, holder))
        // Item fields are read inside the block because the holder's item changes on every bind.
        holder.bind {
            val item = holder.item
            val accessory = item.accessory
            holder.itemView.findViewById<ImageView>(R.id.cartAccessoryImage).loadImageWithPlaceholder(
                accessory.image,
                R.drawable.ic_no_icon
            )
            holder.itemView.findViewById<TextView>(R.id.cartAccessoryTitle).text = accessory.name
            holder.itemView.findViewById<TextView>(R.id.cartAccessoryOldPrice).apply {
                // Using OR means repeated binds leave the strike-through flag set without changing
                // anything else.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            holder.itemView.findViewById<TextView>(R.id.cartAccessoryPrice).text = holder.context.getString(
                R.string.price_format,
                MoneyFormatter.INSTANCE.formatNumber(accessory.price)
            )
            // With an oldPrice of 0 the view is hidden and its text is left as it was; any
            // positive value is formatted the same way as the price.
            holder.itemView.findViewById<TextView>(R.id.cartAccessoryOldPrice).setVisibility(accessory.oldPrice > 0)
            if (accessory.oldPrice > 0) {
                holder.itemView.findViewById<TextView>(R.id.cartAccessoryOldPrice).text = holder.context.getString(
                    R.string.price_format,
                    MoneyFormatter.INSTANCE.formatNumber(accessory.oldPrice)
                )
            }
        }
    }
}
