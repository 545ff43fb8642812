package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HomeBlock
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/*
 * The delegate of the search block at the top of the feed.
 */

fun searchBlockDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<HomeBlock>> =
    adapterDelegateLayoutContainer<HomeBlock.DividerBlock, HomeBlock>(
        R.layout.item_feed_search, SearchBlockViewTypeCheck, SearchBlockInflater, SearchBlockDelegate(action)
    )
