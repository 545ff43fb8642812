package ru.pelvelor.eldo.presentation.compare.adapter

import app.compare.ui.adapter.CompareCategoryItem
import app.compare.ui2.CompareViewModel2.CompareViewAction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/** The category chips of the compare screen; a pick of another category is sent as CategoryChanged. */
fun compareCategoryDelegateAdapter(action: (CompareViewAction) -> Unit): AdapterDelegate<List<CompareCategoryItem>> =
    adapterDelegateLayoutContainer<CompareCategoryItem, CompareCategoryItem>(
        R.layout.item_compare_category,
        CompareCategoryTypeCheck,
        CompareCategoryViewFactory,
        CompareCategoryBinder(action)
    )
