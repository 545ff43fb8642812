/*
 * Registers a new ProductCommonInfoBinder on each holder passed in, and that binder then fills the
 * views whenever the holder's item is bound.
 */
package ru.pelvelor.eldo.presentation.product.productproperties

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object ProductCommonInfoDelegate :
    Function1<@ParameterName(name = "holder") AdapterDelegateLayoutContainerViewHolder<Any>, Unit> {

    override operator fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<Any>) {

        holder.bind(ProductCommonInfoBinder(holder))
    }
}
