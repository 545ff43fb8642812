/*
 * Inflates the layout whose resource id arrives as value, using parent for layout params without
 * attaching to it, since RecyclerView attaches item views itself.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object NotAvailableItemViewFactory : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, value: Int): View {
        return LayoutInflater
            .from(parent.context)
            .inflate(
                value,
                parent,
                false
            )
    }
}
