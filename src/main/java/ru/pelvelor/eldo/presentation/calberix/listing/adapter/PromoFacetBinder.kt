/*
 * Binds one promo facet value to a checkable chip on each bind. The chip label comes from the
 * facet name plus PromoCountFormatter, and a click is passed to PromoFacetClickListener along with
 * this binder. That is how onChipChecked receives the facet value and the checked state.
 */
package ru.pelvelor.eldo.presentation.calberix.listing.adapter

import app.calberix.listing.adapter.FacetFilterItem
import app.calberix.listing.adapter.PromoFacetClickListener
import com.google.android.material.chip.Chip
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.listing.CategoryListing

/**
 * onChipChecked is public so PromoFacetClickListener can reach it through the binder passed to it.
 */
internal class PromoFacetBinder(
    val onChipChecked: (CategoryListing.FacetWithValues.FacetValue, Boolean) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<FacetFilterItem.PromoValueItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<FacetFilterItem.PromoValueItem>) {
        holder.bind {
            with(holder.item) {
                val countFormatter = PromoCountFormatter
                with(holder.itemView.findViewById<Chip>(R.id.promoChip)) {
                    // For example, "Sale" with 12 products reads "Sale (12)", and with 0 products
                    // reads just "Sale".
                    text = facetValue.name + countFormatter(facetValue.productCount)
                    isChipIconVisible = true
                    // A value with no products is shown but cannot be tapped.
                    isEnabled = facetValue.productCount != 0
                    isChecked = facetValue.selected
                    setOnClickListener(
                        PromoFacetClickListener(
                            holder.item,
                            this@PromoFacetBinder
                        )
                    )
                }
            }
        }
    }
}
