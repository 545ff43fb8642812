/*
 * Inflates the layout for a goods row, taking layout params from the parent without attaching the
 * view to it.
 */
package ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object GoodsItemCreator : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        // attachToRoot is false because RecyclerView adds the returned view itself; attaching here
        // would give it a parent twice.
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
