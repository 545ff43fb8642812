/*
 * Inflates the layout whose resource id arrives as type, but does not attach it, because the
 * RecyclerView adds item views itself.
 */
package ru.pelvelor.eldo.presentation.compare.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object CompareCategoryViewFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, type: Int): View {
        return LayoutInflater.from(parent.context).inflate(type, parent, false)
    }
}
