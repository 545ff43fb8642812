package ru.pelvelor.eldo.presentation.calberix.facets.facetsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates the item layout into the given parent without attaching it.
 */
object SearchResultLayoutInflater : (ViewGroup, Int) -> View {
    /**
     * Passing false keeps the view detached so the list can add it; the parent only supplies
     * layout params.
     */
    override fun invoke(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(
            viewType,
            parent,
            false
        )
}
