package ru.pelvelor.eldo.presentation.compare.adapter

import app.compare.ui.adapter.CompareListItem
import app.compare.ui2.CompareViewModel2.CompareViewAction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/** The screen's rows report their clicks as the view model's actions. */
fun compareHeaderDelegateAdapter(action: (CompareViewAction) -> Unit): AdapterDelegate<List<CompareListItem>> =
    compareHeaderDelegateAdapter { item: CompareListItem -> (item as? CompareListItem.HeaderItem)?.headerItems?.firstOrNull()?.let { action(CompareViewAction.ProductCardClicked(it.compareItem.productId)) } }

fun showOnlyDifferencesBlockDelegateAdapter(action: (CompareViewAction) -> Unit): AdapterDelegate<List<CompareListItem>> =
    showOnlyDifferencesBlockDelegateAdapter { isChecked: Boolean -> action(CompareViewAction.OnlyDifferenceModeChanged(isChecked)) }

fun expandedCompareAttributeTitleDelegateAdapter(action: (CompareViewAction) -> Unit): AdapterDelegate<List<CompareListItem>> =
    expandedCompareAttributeTitleDelegateAdapter { item: CompareListItem -> action(CompareViewAction.CollapseAttributeGroup((item as CompareListItem.ExpandedAttributeTitleItem).attributeId)) }

fun collapsedCompareAttributeTitleDelegateAdapter(action: (CompareViewAction) -> Unit): AdapterDelegate<List<CompareListItem>> =
    collapsedCompareAttributeTitleDelegateAdapter { item: CompareListItem -> action(CompareViewAction.ExpandAttributeGroup((item as CompareListItem.CollapsedAttributeTitleItem).attributeId)) }
