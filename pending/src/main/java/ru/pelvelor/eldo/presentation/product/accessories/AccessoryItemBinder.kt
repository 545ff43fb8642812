package ru.pelvelor.eldo.presentation.product.accessories

import app.product.accessories2.AccessoryClickListener
import v0.i.a.f.a

class AccessoryItemBinder(
    val onItemClick: Function1<@ParameterName(name = "id") Any?, Unit>,
    val onFavoriteClick: Function1<@ParameterName(name = "id") Any?, Unit>,
    val onCompareClick: Function1<@ParameterName(name = "id") Any?, Unit>,
) : Function1<a, Unit> {
    /**
     * The click listener and the data binder both get this binder, so item, favorite and compare
     * callbacks come from here.
     */
    override fun invoke(holder: a) {
        holder.a.setOnClickListener(AccessoryClickListener(this, holder))
        holder.x(AccessoryDataBinder(this, holder))
    }
}
