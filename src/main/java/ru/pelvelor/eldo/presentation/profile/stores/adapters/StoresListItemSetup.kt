/*
 * Binds a StoreItem into a store list row. On each bind it fills the subway block, place name,
 * address and work hours, and it shows or hides each part depending on which shop fields are
 * present.
 */
package ru.pelvelor.eldo.presentation.profile.stores.adapters

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.stores.map.StoreItem
import app.stores.map.SubwayIconListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImage
import ru.pelvelor.eldo.extension.setVisibility

/**
 * Реализация презентационной логики item.
 */
object StoresListItemSetup : (AdapterDelegateLayoutContainerViewHolder<StoreItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<StoreItem>) {
        // The block runs on every bind, so holder.item is the current row's item and every view is
        // looked up again each time.
        holder.bind {
            val item = holder.item

            // The subway block's visibility follows whether the shop has a metro station.
            val subwayContainer = holder.itemView.findViewById<ConstraintLayout>(R.id.subwayContainer)
            subwayContainer.setVisibility(item.shop.metroStation != null)

            holder.itemView.findViewById<TextView>(R.id.subwayName).text = item.shop.metroStation

            holder.itemView.findViewById<AppCompatImageView>(R.id.subwayIcon)
                .loadImage(item.shop.metroStationImg) {
                    it.addListener(SubwayIconListener(holder))
                }
                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.subwayIcon))

            // The name falls back from store to shopName to address; for example, with store null
            // and shopName set, shopName is shown.
            val placeName = item.shop.store ?: item.shop.shopName ?: item.shop.address
            holder.itemView.findViewById<TextView>(R.id.placeName).text = placeName

            holder.itemView.findViewById<TextView>(R.id.address).text = item.shop.address

            holder.itemView.findViewById<TextView>(R.id.workTime).text = item.shop.storeModeShort

            // When the name has fallen back to the address, the separate address line is hidden so
            // the same text is not shown twice.
            holder.itemView.findViewById<TextView>(R.id.address).setVisibility(
                placeName != item.shop.address
            )
            // The work hours line is visible only when storeModeShort is present.
            holder.itemView.findViewById<TextView>(R.id.workTime).setVisibility(
                item.shop.storeModeShort != null
            )
        }
    }
}
