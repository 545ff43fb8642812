package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object WhatElseBlockHolderInit : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
    /**
     * Does nothing, so this holder's view gets no data from its block.
     */
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) = Unit
}
