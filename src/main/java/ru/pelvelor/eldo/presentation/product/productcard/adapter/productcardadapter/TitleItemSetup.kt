/*
 * Does nothing with the holder: no binder or listener is registered, so an AvailabilityTitle row
 * shows only what its inflated layout contains.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal val TitleItemSetup: (AdapterDelegateLayoutContainerViewHolder<ProductBlock.AvailabilityTitle>) -> Unit = { holder ->
}
