/*
 * Binds a store goods row. The item's url is loaded into the image over a transparent background,
 * with ic_no_icon as the placeholder, and the unit count goes into a badge. Each view is set on
 * every bind, so a recycled row keeps nothing from its previous item.
 */
package ru.pelvelor.eldo.presentation.checkout.store.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import app.checkout.storeitem.StoreItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setTransparentBackground
import ru.pelvelor.eldo.extension.setVisibility

class CartStoreGoodsBindAction(
    private val holder: AdapterDelegateLayoutContainerViewHolder<StoreItem.StoreGoodsItem>
) : (List<Any?>) -> Unit {

    override fun invoke(items: List<Any?>) {

        with(holder.itemView) {

            with(findViewById<AppCompatImageView>(R.id.goodsImage)) {

                setTransparentBackground()
                loadImageWithPlaceholder(
                    holder.item.url,
                    R.drawable.ic_no_icon
                )
            }

            // The quantity badge is shown only for more than one unit
            with(findViewById<CardView>(R.id.amountContainer)) {

                // For example, qty 1 hides the badge and qty 3 shows it.
                setVisibility(holder.item.qty > 1)
            }

            with(findViewById<TextView>(R.id.amount)) {

                text = holder.item.qty.toString()
            }
        }
    }
}
