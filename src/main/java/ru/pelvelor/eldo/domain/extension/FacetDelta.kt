/*
 * Serializable pairing of a facet id with the facet values selected for it.
 */
package ru.pelvelor.eldo.domain.extension

import java.io.Serializable

import ru.pelvelor.eldo.domain.model.listing.CategoryListing

data class FacetDelta(val facetId: Long, val selectedFacetValues: List<CategoryListing.FacetWithValues.FacetValue>) :
    Serializable
