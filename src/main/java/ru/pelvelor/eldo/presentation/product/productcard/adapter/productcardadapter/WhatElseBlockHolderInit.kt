/*
 * Does nothing with the holder: with no listeners and no bind block, the inflated layout keeps its
 * static content for every item.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

object WhatElseBlockHolderInit : (a<*>) -> Unit {
    override fun invoke(holder: a<*>) = Unit
}
