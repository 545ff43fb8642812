/*
 * Sets up one rating row in an adapter-delegates list. The click and checked-change listeners are
 * attached once when the holder is created and get the holder, not a fixed item. The bind block
 * runs for each item. It syncs the checkbox, draws stars from the value's name parsed as a float,
 * and disables the row and its controls when the value has no products.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.ratingfacet

import android.widget.CheckBox
import app.listing.ratingfacet.RatingCheckboxClickListener
import app.listing.ratingfacet.RatingCheckedChangeListener
import app.listing.ratingfacet.RatingFacetItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import ru.pelvelor.eldo.R

internal object RatingFacetItemInitializer : (AdapterDelegateLayoutContainerViewHolder<RatingFacetItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<RatingFacetItem>) {
        holder.itemView.setOnClickListener(RatingCheckboxClickListener(holder))
        holder.itemView.findViewById<CheckBox>(R.id.ratingCheckbox).setOnCheckedChangeListener(RatingCheckedChangeListener(holder))
        holder.bind {
            val item = holder.item
            // The checked-change listener is already attached, so setting the state here calls it
            // whenever the state changes.
            holder.itemView.findViewById<CheckBox>(R.id.ratingCheckbox).isChecked = holder.item.isChecked
            // A name of "4" gives four stars; a null or non-numeric name gives 0.
            holder.itemView.findViewById<MaterialRatingBar>(R.id.ratingStars).rating = item.facetValue.name?.toFloatOrNull() ?: 0f
            // Values without products cannot be selected
            val isEnabled = item.facetValue.productCount != 0
            holder.itemView.isClickable = isEnabled
            holder.itemView.findViewById<CheckBox>(R.id.ratingCheckbox).isEnabled = isEnabled
            holder.itemView.findViewById<MaterialRatingBar>(R.id.ratingStars).isEnabled = isEnabled
        }
    }
}
