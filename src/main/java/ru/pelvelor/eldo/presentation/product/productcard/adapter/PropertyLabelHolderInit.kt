/*
 * Registers PropertyLabelBindAction as the bind block; no click listener is attached here.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object PropertyLabelHolderInit : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit by ({ holder ->
    holder.bind(PropertyLabelBindAction(holder = holder))
})
