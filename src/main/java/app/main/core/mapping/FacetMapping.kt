package app.main.core.mapping

import androidx.lifecycle.MutableLiveData
import app.catalog.facets.adapter.FacetItem
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ui.facets.CategoryFacetComparator

/**
 * The values of this facet that are selected, in their order.
 */
fun CategoryListing.FacetWithValues.getSelectedValues(): List<CategoryListing.FacetWithValues.FacetValue> =
    facetValues.filter { it.selected }

/**
 * The selected values of all facets of the listing.
 */
fun CategoryListing.getSelectedFacetValues(): List<CategoryListing.FacetWithValues.FacetValue> =
    facetWithValuesDtoList.flatMap { it.getSelectedValues() }

/**
 * The value as the listing request takes it; a range value carries its selected bounds.
 */
fun CategoryListing.FacetWithValues.FacetValue.mapToSmallFacetValue(): SmallFacetValue =
    SmallFacetValue(
        code = code,
        facetId = facetId,
        id = id,
        maxValue = rangedPropertyValue?.selectedMaxValue,
        minValue = rangedPropertyValue?.selectedMinValue,
        seoURL = seoURL
    )

/**
 * Shows [items]; an equal list is shown again only when [force] is set. Unless forced, the facets
 * keep the order of the shown list (a facet new to it comes first).
 */
fun MutableLiveData<List<FacetItem>>.updateFacetItems(items: List<FacetItem>, force: Boolean) {
    val ordered = if (force) items else items.sortedWith(CategoryFacetComparator(value.orEmpty()))
    if (force || value != ordered) {
        postValue(ordered)
    }
}
