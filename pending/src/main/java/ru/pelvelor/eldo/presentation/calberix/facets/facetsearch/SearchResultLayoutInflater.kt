package ru.pelvelor.eldo.presentation.calberix.facets.facetsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import i1.s.a.p

/**
 * Inflates the item layout into the given parent without attaching it.
 */
object SearchResultLayoutInflater : p {
    /**
     * Passing false keeps the view detached so the list can add it; the parent only supplies
     * layout params.
     */
    override fun t(parent: Any?, viewType: Any?) =
        LayoutInflater.from((parent as ViewGroup).context).inflate(
            (viewType as Number).toInt(),
            parent,
            false
        )
}
