package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HomeBlock
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/*
 * The delegate of the product sliders (hits, sale, recently viewed).
 */

fun hitsDelegateAdapter(
    favsAction: (Any?) -> Unit,
    compareAction: (Any?) -> Unit,
    action: (Any?) -> Unit
): AdapterDelegate<List<HomeBlock>> =
    adapterDelegateLayoutContainer<HomeBlock.HitsBase, HomeBlock>(
        R.layout.item_feed_hits_block, HitsMatcher, HitsViewFactory, HitsDelegateInit(favsAction, compareAction, action)
    )
