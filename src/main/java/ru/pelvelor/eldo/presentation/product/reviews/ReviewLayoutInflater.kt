/*
 * Inflates a row layout from the parent's context. It passes attachToRoot as false so that the
 * RecyclerView, not the inflater, adds the view to its parent.
 */
package ru.pelvelor.eldo.presentation.product.reviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ReviewLayoutInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        return layoutInflater.inflate(layoutRes, parent, false)
    }
}
