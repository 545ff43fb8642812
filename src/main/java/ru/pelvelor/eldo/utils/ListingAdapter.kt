package ru.pelvelor.eldo.utils

import app.calberix.listing.adapter.ListingItemDiffCallback
import app.calberix.listing.adapter.ListingModel
import app.compare.CompareItem
import app.favorites.ui.state.FavoritesContract
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.hannesdorfmann.adapterdelegates4.paging.PagedListDelegationAdapter
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.calberix.listing.adapter.ListingItemBinder
import ru.pelvelor.eldo.presentation.calberix.listing.adapter.ListingItemInflater
import ru.pelvelor.eldo.presentation.calberix.listing.adapter.ListingItemTypeCheck

/**
 * The paged product list of a listing or a search result: one row per product, with its compare
 * and favorites buttons. The rows live as long as [scope], the screen's lifecycle.
 */
fun createListingAdapter(
    scope: CoroutineScope,
    onItemClicked: (ListingModel.ListingItem) -> Unit,
    onCompareChanged: (isChecked: Boolean, compareItem: CompareItem?, error: Throwable?) -> Unit,
    onFavoriteClicked: (FavoritesContract.FavoritesItem) -> Unit
): PagedListDelegationAdapter<ListingModel> =
    PagedListDelegationAdapter(
        ListingItemDiffCallback(),
        adapterDelegateLayoutContainer<ListingModel.ListingItem, ListingModel>(
            R.layout.item_listing_product,
            ListingItemTypeCheck,
            ListingItemInflater,
            ListingItemBinder(onItemClicked, onCompareChanged, onFavoriteClicked)
        )
    )
