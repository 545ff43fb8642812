/*
 * Binds nothing: a no-op for view holders whose layout needs no data from the bound item.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal val LoadingDelegateBinder: (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit = {}
