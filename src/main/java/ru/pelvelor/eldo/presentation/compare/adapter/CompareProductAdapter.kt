/*
 * Builds the row delegates for a product comparison list of CompareListItem, using the
 * adapterdelegates4 DSL, where each delegate inflates one layout and handles one item subtype. In
 * each delegate, the setup block runs once per view holder, and bind runs every time the holder
 * shows an item. The header, property and rating rows each host a nested RecyclerView with a
 * PinnedHeaderLayoutManager. That nested list's adapter combines unpinned and pinned delegates,
 * and bind refills it. Callbacks passed in are called from click listeners and from the
 * differences switch.
 */
package ru.pelvelor.eldo.presentation.compare.adapter

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.compare.ui.adapter.CompareListItem
import app.compare.ui2.CompareViewModel2.CompareViewAction
import app.compare.adapter.delegates.AttributeGroupDelegationManager
import app.compare.adapter.delegates.CompareItemDelegationManager
import app.compare.adapter.delegates.PropertyValueDelegationManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.pinnedCompareProductHeaderDelegateAdapter
import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.pinnedComparePropertyValueDelegateAdapter
import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.pinnedCompareRatingDelegateAdapter
import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.pinnedCompareRatingEmptyDelegateAdapter
import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.unpinnedCompareProductHeaderDelegateAdapter
import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.unpinnedComparePropertyValueDelegateAdapter
import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.unpinnedCompareRatingDelegateAdapter
import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.unpinnedCompareRatingEmptyDelegateAdapter
import ru.pelvelor.eldo.view.pinnedheader.PinnedHeaderLayoutManager

/**
 * Row for a collapsed attribute group; a click hands the row's own item to action.
 */
fun collapsedCompareAttributeTitleDelegateAdapter(
    action: (CompareListItem) -> Unit
): AdapterDelegate<List<CompareListItem>> =
    adapterDelegateLayoutContainer<CompareListItem.CollapsedAttributeTitleItem, CompareListItem>(
        R.layout.item_compare_attribute_title_collapsed
    ) {
        // The listener is set once per holder, but item is read when the click happens, so it is
        // the most recently bound item.
        itemView.setOnClickListener { action(item) }
        bind {
            val title = itemView.findViewById<TextView>(R.id.collapsedCompareAttributeTitle)
            title.text = item.attributeTitle
        }
    }

/**
 * Row showing product headers in a nested list, where the unpinned and pinned header delegates
 * share the same action.
 */
fun compareHeaderDelegateAdapter(
    action: (CompareViewAction) -> Unit
): AdapterDelegate<List<CompareListItem>> =
    adapterDelegateLayoutContainer<CompareListItem.HeaderItem, CompareListItem>(
        R.layout.item_compare_header
    ) {
        // The nested adapter is created once per view holder and reused across bindings; only its
        // items are swapped.
        val headerAdapter = CompareItemDelegationManager(
            unpinnedCompareProductHeaderDelegateAdapter(action),
            pinnedCompareProductHeaderDelegateAdapter(action)
        )

        itemView.findViewById<RecyclerView>(R.id.recyclerHeaders).run {
            layoutManager = PinnedHeaderLayoutManager<CompareItemDelegationManager>(context)
            adapter = headerAdapter
        }

        bind {
            headerAdapter.items = item.headerItems
            // The whole items list is replaced with no diffing, so every nested row is rebound; an
            // empty headerItems list leaves the nested list blank.
            headerAdapter.notifyDataSetChanged()
        }
    }

/**
 * Row showing one property's title above a nested list of per-product values.
 */
fun comparePropertyValuesDelegateAdapter(): AdapterDelegate<List<CompareListItem>> =
    adapterDelegateLayoutContainer<CompareListItem.PropertyGroupItem, CompareListItem>(
        R.layout.item_compare_property_values
    ) {
        val valuesAdapter = PropertyValueDelegationManager(
            unpinnedComparePropertyValueDelegateAdapter(),
            pinnedComparePropertyValueDelegateAdapter()
        )

        itemView.findViewById<RecyclerView>(R.id.recyclerPropertyValues).run {
            layoutManager = PinnedHeaderLayoutManager<PropertyValueDelegationManager>(context)
            adapter = valuesAdapter
        }

        // Touches on the title are passed on to the values list
        itemView.findViewById<TextView>(R.id.comparePropertyTitle).run {
            // The listener returns whatever the values list's onTouchEvent returns, so the title
            // consumes a touch only when that list handled it; the list is looked up again on each
            // event.
            setOnTouchListener { _, event ->
                itemView.findViewById<RecyclerView>(R.id.recyclerPropertyValues).onTouchEvent(event)
            }
        }

        bind {
            // The title is set on every bind because a recycled holder still shows the previous
            // item's text.
            itemView.findViewById<TextView>(R.id.comparePropertyTitle).apply {
                text = item.propertyTitle
            }
            valuesAdapter.items = item.propertyValues
            valuesAdapter.notifyDataSetChanged()
        }
    }

fun compareRatingDelegateAdapter(): AdapterDelegate<List<CompareListItem>> =
    adapterDelegateLayoutContainer<CompareListItem.RatingItem, CompareListItem>(
        R.layout.item_compare_rating_values
    ) {
        // Rating cells come in rated and empty variants, each with an unpinned and a pinned
        // delegate, giving four in total.
        val ratingAdapter = AttributeGroupDelegationManager(
            unpinnedCompareRatingDelegateAdapter(),
            unpinnedCompareRatingEmptyDelegateAdapter(),
            pinnedCompareRatingDelegateAdapter(),
            pinnedCompareRatingEmptyDelegateAdapter()
        )

        itemView.findViewById<RecyclerView>(R.id.recyclerRating).run {
            layoutManager = PinnedHeaderLayoutManager<AttributeGroupDelegationManager>(context)
            adapter = ratingAdapter
        }

        bind {
            // As in the other nested rows, the full list is replaced and redrawn on each bind.
            ratingAdapter.items = item.ratingItems
            ratingAdapter.notifyDataSetChanged()
        }
    }

/**
 * Expanded counterpart of the collapsed title row, using its own layout and title view but the
 * same click pattern.
 */
fun expandedCompareAttributeTitleDelegateAdapter(
    action: (CompareListItem) -> Unit
): AdapterDelegate<List<CompareListItem>> =
    adapterDelegateLayoutContainer<CompareListItem.ExpandedAttributeTitleItem, CompareListItem>(
        R.layout.item_compare_attribute_title_expanded
    ) {
        itemView.setOnClickListener { action(item) }
        bind {
            val title = itemView.findViewById<TextView>(R.id.expandedCompareAttributeTitle)
            title.text = item.attributeTitle
        }
    }

/**
 * Row holding the switch that toggles showing only differences; action receives the new checked
 * state.
 */
fun showOnlyDifferencesBlockDelegateAdapter(
    action: (Boolean) -> Unit
): AdapterDelegate<List<CompareListItem>> =
    adapterDelegateLayoutContainer<CompareListItem.ShowOnlyDifferencesItem, CompareListItem>(
        R.layout.item_compare_show_only_differences
    ) {
        itemView.findViewById<SwitchCompat>(R.id.differenceModeSwitcher).run {
            // The listener reports every change of the switch made while it is attached, not
            // only those made by the user.
            setOnCheckedChangeListener { _, isChecked -> action(isChecked) }
        }

        bind {
            // The switch state comes from the item, so each bind shows the current mode rather
            // than the state left by the previous item.
            val isChecked = item.isOnlyDifferencesState
            itemView.findViewById<SwitchCompat>(R.id.differenceModeSwitcher).apply {
                // Assigning isChecked invokes the listener set above whenever the new value
                // differs from the switch's current state, so binding can also call action.
                // To prevent that, the listener is removed for the assignment and set again
                // after it.
                setOnCheckedChangeListener(null)
                this.isChecked = isChecked
                setOnCheckedChangeListener { _, checked -> action(checked) }
            }
        }
    }
