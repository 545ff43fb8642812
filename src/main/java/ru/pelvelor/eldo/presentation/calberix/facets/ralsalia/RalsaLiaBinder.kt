/*
 * Binds one store facet row: listeners are attached once per view holder, and the bind block then
 * fills the row from the holder's current item on every rebind. A tap anywhere on the row flips
 * the checkbox. The checkbox's checked-change listener then reports the item's facet value and the
 * new state to storeItemClickListener. The facet value's name is split into a title and a
 * subtitle. Rows whose product count is zero are shown disabled.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.ralsalia

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import app.ralsalia.ui.RalsaLiaItem

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.extension.setImage
import ru.pelvelor.eldo.extension.setVisibility

class RalsaLiaBinder(
    val storeItemClickListener: (CategoryListing.FacetWithValues.FacetValue, Boolean) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<RalsaLiaItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<RalsaLiaItem>) {
        // The row click only toggles the checkbox, so every user change reaches the callback
        // through the single checked-change listener below.
        holder.itemView.setOnClickListener {
            with(holder.itemView.findViewById<CheckBox>(R.id.storeCheckbox)) { isChecked = !isChecked }
        }
        // The listener reads holder.item when it fires, not when it is attached, so it always
        // reports the row's current facet value.
        holder.itemView.findViewById<CheckBox>(R.id.storeCheckbox).setOnCheckedChangeListener { _, isChecked ->
            storeItemClickListener(
                holder.item.facetValue,
                isChecked
            )
        }
        holder.bind {
            // The store name holds the title, then the delimiter, then the metro station
            val metroMarker = holder.context.resources.getString(R.string.facet_store_metro_delimiter)
            val item = holder.item

            holder.itemView.findViewById<CheckBox>(R.id.storeCheckbox).isChecked = holder.item.isChecked
            holder.itemView.findViewById<TextView>(R.id.storeTitle).text =
                item.facetValue.name.substringBefore(metroMarker)
            holder.itemView.findViewById<TextView>(R.id.storeSubtitle).text =
                item.facetValue.name.substringAfter(metroMarker, "")
            holder.itemView.findViewById<ImageView>(R.id.storeSubwayIcon)
                .setVisibility(item.facetValue.imageUrl != null)
            item.facetValue.imageUrl?.let {
                holder.itemView.findViewById<ImageView>(R.id.storeSubwayIcon).setImage(it)
            }

            // isClickable is set again on every bind, because setOnClickListener above made the
            // row clickable regardless of product count.
            val isEnabled = item.facetValue.productCount != 0
            holder.itemView.isClickable = isEnabled
            holder.itemView.findViewById<CheckBox>(R.id.storeCheckbox).isEnabled = isEnabled
            holder.itemView.findViewById<TextView>(R.id.storeTitle).isEnabled = isEnabled
            holder.itemView.findViewById<TextView>(R.id.storeSubtitle).isEnabled = isEnabled
        }
    }
}
