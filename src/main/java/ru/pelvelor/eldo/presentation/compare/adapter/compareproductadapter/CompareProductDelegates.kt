/*
 * Each factory builds a delegate through adapterDelegateLayoutContainer from one layout, a
 * predicate, an inflater and a setup object. The first type argument is the item type the delegate
 * handles, and the second is the list's element type. Value cells and rating cells use the same
 * layout for their pinned and unpinned variants and differ only in the objects that match and bind
 * them. The product headers use a separate layout for each variant and pass the screen's action to
 * their binders.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import app.compare.adapter.delegates.AttributeGroupItem
import app.compare.adapter.delegates.CompareProductItem
import app.compare.adapter.delegates.CompareSingletonHolder
import app.compare.adapter.delegates.PropertyValueItem
import app.compare.ui2.CompareViewModel2.CompareViewAction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/** The cells of the compare table's horizontal lists: one column a product. */
fun compareProductHeaderShimmerDelegateAdapter(): AdapterDelegate<List<CompareSingletonHolder>> =
    adapterDelegateLayoutContainer<CompareSingletonHolder, CompareSingletonHolder>(
        R.layout.item_compare_product_header_shimmer, CompareProductHeaderShimmerPredicate,
        CompareProductHeaderShimmerInflater, CompareProductHeaderShimmerDelegateConfig
    )

/**
 * Handles UnmarkedPropertyValueItem in a PropertyValueItem list. It shares
 * item_compare_property_value with the marked variant below, so the predicate decides which
 * delegate a cell goes to.
 */
fun unpinnedComparePropertyValueDelegateAdapter(): AdapterDelegate<List<PropertyValueItem>> =
    adapterDelegateLayoutContainer<PropertyValueItem.UnmarkedPropertyValueItem, PropertyValueItem>(
        R.layout.item_compare_property_value, UnpinnedComparePropertyValuePredicate,
        UnpinnedComparePropertyValueInflater, UnpinnedComparePropertyValueDelegateConfig
    )

/**
 * This is the marked counterpart of the value cell: same layout, but its own predicate, inflater
 * and setup.
 */
fun pinnedComparePropertyValueDelegateAdapter(): AdapterDelegate<List<PropertyValueItem>> =
    adapterDelegateLayoutContainer<PropertyValueItem.MarkedPropertyValueItem, PropertyValueItem>(
        R.layout.item_compare_property_value, PinnedComparePropertyValuePredicate,
        PinnedComparePropertyValueInflater, PinnedComparePropertyValueDelegateConfig
    )

/**
 * Rating cells use AttributeGroupItem for both type arguments. Only the predicates separate a
 * rated cell from an empty one and a pinned cell from an unpinned one.
 */
fun unpinnedCompareRatingDelegateAdapter(): AdapterDelegate<List<AttributeGroupItem>> =
    adapterDelegateLayoutContainer<AttributeGroupItem, AttributeGroupItem>(
        R.layout.item_compare_rating, UnpinnedCompareRatingPredicate, UnpinnedCompareRatingInflater, UnpinnedCompareRatingInit
    )

/**
 * Unpinned cell with no rating: it uses item_compare_rating_empty and is picked by its own
 * predicate.
 */
fun unpinnedCompareRatingEmptyDelegateAdapter(): AdapterDelegate<List<AttributeGroupItem>> =
    adapterDelegateLayoutContainer<AttributeGroupItem, AttributeGroupItem>(
        R.layout.item_compare_rating_empty, UnpinnedCompareRatingEmptyPredicate, UnpinnedCompareRatingEmptyInflater, UnpinnedCompareRatingEmptyInit
    )

/**
 * Pinned rated cell: it uses the same item_compare_rating layout as the unpinned one, with pinned
 * predicate and setup.
 */
fun pinnedCompareRatingDelegateAdapter(): AdapterDelegate<List<AttributeGroupItem>> =
    adapterDelegateLayoutContainer<AttributeGroupItem, AttributeGroupItem>(
        R.layout.item_compare_rating, PinnedCompareRatingPredicate, PinnedCompareRatingInflater, PinnedCompareRatingInit
    )

/**
 * Pinned cell with no rating: it uses the empty-rating layout with pinned predicate and setup.
 */
fun pinnedCompareRatingEmptyDelegateAdapter(): AdapterDelegate<List<AttributeGroupItem>> =
    adapterDelegateLayoutContainer<AttributeGroupItem, AttributeGroupItem>(
        R.layout.item_compare_rating_empty, PinnedCompareRatingEmptyPredicate, PinnedCompareRatingEmptyInflater, PinnedCompareRatingEmptyInit
    )

/** A product's header cell: image, name, prices, the lock (or unlock) icon and the remove icon. */
fun unpinnedCompareProductHeaderDelegateAdapter(action: (CompareViewAction) -> Unit): AdapterDelegate<List<CompareProductItem>> =
    adapterDelegateLayoutContainer<CompareProductItem.UnmarkedCompareItem, CompareProductItem>(
        R.layout.item_compare_product_header, UnpinnedCompareProductTypeCheck, UnpinnedCompareProductViewFactory, UnpinnedCompareProductBinder(action)
    )

/**
 * The pinned header handles MarkedCompareItem and inflates item_compare_product_header_pinned
 * instead of the unpinned header layout.
 */
fun pinnedCompareProductHeaderDelegateAdapter(action: (CompareViewAction) -> Unit): AdapterDelegate<List<CompareProductItem>> =
    adapterDelegateLayoutContainer<CompareProductItem.MarkedCompareItem, CompareProductItem>(
        R.layout.item_compare_product_header_pinned, PinnedCompareProductTypeCheck, PinnedCompareProductViewFactory, PinnedCompareProductBinder(action)
    )
