/*
 * Registers ServiceDurationBindAction as the holder's bind block, which rebuilds the duration text
 * on every bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object ServiceDurationHolderInit : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit by ({ holder ->
    holder.bind(ServiceDurationBindAction(holder = holder))
})
