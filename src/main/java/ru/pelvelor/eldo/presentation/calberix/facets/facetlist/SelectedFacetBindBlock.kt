/*
 * Builds the bind step for selected-facet rows: it puts the facet name in the title and a summary
 * of the chosen values in the subtitle. The summary depends on the facet's kind, and the first
 * matching check in the when wins. Multi-select, shop-availability and rating summaries come from
 * FacetUtils. A single-select facet shows its first selected value. A price range is formatted
 * inline from the first facet value's range. Any other kind falls back to a generic string
 * resource.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import app.catalog.facets.adapter.FacetItem
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import app.main.core.mapping.getSelectedValues
import ru.pelvelor.eldo.presentation.calberix.facets.FacetUtils

val SelectedFacetBindBlock: AdapterDelegateLayoutContainerViewHolder<FacetItem.SelectedFacet>.() -> (List<Any>) -> Unit
    get() = {
        {
            with(item) {
                itemView.findViewById<TextView>(R.id.title).text = facet.name
                // Payloads are ignored, so every bind recomputes the whole subtitle from the
                // current item.
                itemView.findViewById<TextView>(R.id.subtitle).text = when {
                    facet.isMultiSelectFilter() ->
                        FacetUtils.getSelectedCheckFacetAsString(facet)
                    facet.isSingleSelectFilter() ->
                        facet.getSelectedValues().map { it.name }.firstOrNull().orEmpty()
                    facet.isPriceRange() -> {
                        // Only the first facet value is read; its rangedPropertyValue carries the
                        // selected bounds.
                        val range = facet.facetValues.first().rangedPropertyValue
                        if (range != null) {
                            val suffix = context.resources.getString(R.string.facet_range_value_suffix)
                            // Bounds are cut to whole numbers by toInt, so min 1499.9 with no max
                            // becomes "от 1499" plus the suffix. Both bounds present, for example
                            // 1000 and 5000, become "1000" plus suffix, " - ", "5000" plus suffix.
                            when {
                                range.selectedMinValue != null && range.selectedMaxValue == null ->
                                    "от ${range.selectedMinValue?.toInt()}$suffix"
                                range.selectedMinValue == null && range.selectedMaxValue != null ->
                                    "до ${range.selectedMaxValue?.toInt()}$suffix"
                                // The first two branches have already handled a single missing
                                // bound, so this one is reached only when both bounds are null,
                                // and the subtitle is then empty.
                                range.selectedMinValue == null || range.selectedMaxValue == null -> ""
                                else ->
                                    "${range.selectedMinValue?.toInt()}$suffix - ${range.selectedMaxValue?.toInt()}$suffix"
                            }
                        } else {
                            ""
                        }
                    }
                    facet.isShopAvailabilityFilter() ->
                        FacetUtils.getSelectedRalsaLiaAsString(facet)
                    facet.isRatingFilter() ->
                        FacetUtils.getSelectedRatingFacetAsString(context, facet)
                    else -> context.getString(R.string.facets_unknown_facet)
                }
            }
        }
    }
