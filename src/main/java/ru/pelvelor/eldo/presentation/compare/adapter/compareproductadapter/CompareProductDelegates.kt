package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import android.widget.TextView
import app.compare.adapter.delegates.AttributeGroupItem
import app.compare.adapter.delegates.CompareProductItem
import app.compare.adapter.delegates.CompareSingletonHolder
import app.compare.adapter.delegates.PropertyValueItem
import app.compare.ui.adapter.CompareListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/** The cells of the compare table's horizontal lists: one column a product. */
fun compareProductHeaderShimmerDelegateAdapter(): AdapterDelegate<List<CompareSingletonHolder>> =
    adapterDelegateLayoutContainer<CompareSingletonHolder, CompareSingletonHolder>(
        R.layout.item_compare_product_header_shimmer, CompareProductHeaderShimmerPredicate,
        CompareProductHeaderShimmerInflater, CompareProductHeaderShimmerDelegateConfig
    )

fun unpinnedComparePropertyValueDelegateAdapter(): AdapterDelegate<List<PropertyValueItem>> =
    adapterDelegateLayoutContainer<PropertyValueItem.UnmarkedPropertyValueItem, PropertyValueItem>(
        R.layout.item_compare_property_value, UnpinnedComparePropertyValuePredicate,
        UnpinnedComparePropertyValueInflater, UnpinnedComparePropertyValueDelegateConfig
    )

fun pinnedComparePropertyValueDelegateAdapter(): AdapterDelegate<List<PropertyValueItem>> =
    adapterDelegateLayoutContainer<PropertyValueItem.MarkedPropertyValueItem, PropertyValueItem>(
        R.layout.item_compare_property_value, PinnedComparePropertyValuePredicate,
        PinnedComparePropertyValueInflater, PinnedComparePropertyValueDelegateConfig
    )

fun unpinnedCompareRatingDelegateAdapter(): AdapterDelegate<List<AttributeGroupItem>> =
    adapterDelegateLayoutContainer<AttributeGroupItem, AttributeGroupItem>(
        R.layout.item_compare_rating, UnpinnedCompareRatingPredicate, UnpinnedCompareRatingInflater, UnpinnedCompareRatingInit
    )

fun unpinnedCompareRatingEmptyDelegateAdapter(): AdapterDelegate<List<AttributeGroupItem>> =
    adapterDelegateLayoutContainer<AttributeGroupItem, AttributeGroupItem>(
        R.layout.item_compare_rating_empty, UnpinnedCompareRatingEmptyPredicate, UnpinnedCompareRatingEmptyInflater, UnpinnedCompareRatingEmptyInit
    )

fun pinnedCompareRatingDelegateAdapter(): AdapterDelegate<List<AttributeGroupItem>> =
    adapterDelegateLayoutContainer<AttributeGroupItem, AttributeGroupItem>(
        R.layout.item_compare_rating, PinnedCompareRatingPredicate, PinnedCompareRatingInflater, PinnedCompareRatingInit
    )

fun pinnedCompareRatingEmptyDelegateAdapter(): AdapterDelegate<List<AttributeGroupItem>> =
    adapterDelegateLayoutContainer<AttributeGroupItem, AttributeGroupItem>(
        R.layout.item_compare_rating_empty, PinnedCompareRatingEmptyPredicate, PinnedCompareRatingEmptyInflater, PinnedCompareRatingEmptyInit
    )

/** A product's name and price; a click on it is reported as a header of that product alone. */
private fun AdapterDelegateLayoutContainerViewHolder<out CompareProductItem>.bindProductHeader(action: (CompareListItem) -> Unit) {
    itemView.setOnClickListener { action(CompareListItem.HeaderItem(listOf(item))) }
    bind {
        itemView.findViewById<TextView>(R.id.productTitle).text = item.compareItem.productName
        itemView.findViewById<TextView>(R.id.productPrice).text = getString(R.string.price_format, item.compareItem.price.toString())
    }
}

fun unpinnedCompareProductHeaderDelegateAdapter(action: (CompareListItem) -> Unit): AdapterDelegate<List<CompareProductItem>> =
    adapterDelegateLayoutContainer<CompareProductItem.UnmarkedCompareItem, CompareProductItem>(R.layout.item_compare_product_header) {
        bindProductHeader(action)
    }

fun pinnedCompareProductHeaderDelegateAdapter(action: (CompareListItem) -> Unit): AdapterDelegate<List<CompareProductItem>> =
    adapterDelegateLayoutContainer<CompareProductItem.MarkedCompareItem, CompareProductItem>(R.layout.item_compare_product_header) {
        bindProductHeader(action)
    }
