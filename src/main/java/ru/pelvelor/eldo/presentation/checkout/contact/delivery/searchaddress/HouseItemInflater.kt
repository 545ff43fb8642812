/*
 * Inflates the house row layout with the parent's context, passing attachToRoot false because the
 * RecyclerView attaches item views itself.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object HouseItemInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layout: Int): View = LayoutInflater.from(parent.context).inflate(
            layout,
            parent,
            false
    )
}
