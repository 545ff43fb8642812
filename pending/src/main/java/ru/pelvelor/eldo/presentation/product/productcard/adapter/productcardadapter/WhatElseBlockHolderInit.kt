package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import v0.i.a.f.a

object WhatElseBlockHolderInit : (a<*>) -> Unit {
    /**
     * Does nothing, so this holder's view gets no data from its block.
     */
    override fun invoke(holder: a<*>) = Unit
}
