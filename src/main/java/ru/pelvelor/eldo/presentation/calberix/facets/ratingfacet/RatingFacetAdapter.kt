package ru.pelvelor.eldo.presentation.calberix.facets.ratingfacet

import app.listing.ratingfacet.RatingFacetItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/**
 * One row per rating value: a check box and the stars.
 */
fun ratingFacetDelegateAdapter(): AdapterDelegate<List<RatingFacetItem>> =
    adapterDelegateLayoutContainer<RatingFacetItem, RatingFacetItem>(
        R.layout.item_facet_rating,
        RatingFacetViewTypeMatcher,
        RatingFacetViewCreator,
        RatingFacetItemInitializer
    )
