/*
 * Sets up each accessory row holder it is invoked with. It installs an AccessoryClickListener on
 * the whole row and registers an AccessoryDataBinder as the bind callback. The three callbacks are
 * held here so those per-row objects can reach them through parentDelegate.
 */
package ru.pelvelor.eldo.presentation.product.accessories

import app.product.accessories2.AccessoryClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class AccessoryItemBinder(
    val onItemClick: Function1<@ParameterName(name = "id") Any?, Unit>,
    val onFavoriteClick: Function1<@ParameterName(name = "id") Any?, Unit>,
    val onCompareClick: Function1<@ParameterName(name = "id") Any?, Unit>,
) : Function1<AdapterDelegateLayoutContainerViewHolder<Any>, Unit> {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<Any>) {
        holder.itemView.setOnClickListener(AccessoryClickListener(this, holder))
        holder.bind(AccessoryDataBinder(this, holder))
    }
}
