package ru.pelvelor.eldo.presentation.calberix.listing.adapter

import app.calberix.listing.adapter.FacetFilterItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.listing.CategoryListing

/**
 * The promo chips above the listing: the all-goods chip, then one chip per promo value.
 */
internal fun createPromoFacetAdapter(
    onReset: () -> Unit,
    onChipChecked: (CategoryListing.FacetWithValues.FacetValue, Boolean) -> Unit
): ListDelegationAdapter<List<FacetFilterItem>> =
    ListDelegationAdapter(
        adapterDelegateLayoutContainer<FacetFilterItem.AllGoodsItem, FacetFilterItem>(
            R.layout.item_promo_chip,
            ResetPromoTypeCheck,
            ResetPromoInflater,
            ResetPromoBinder(onReset)
        ),
        adapterDelegateLayoutContainer<FacetFilterItem.PromoValueItem, FacetFilterItem>(
            R.layout.item_promo_chip,
            PromoFacetTypeCheck,
            PromoFacetInflater,
            PromoFacetBinder(onChipChecked)
        )
    )
