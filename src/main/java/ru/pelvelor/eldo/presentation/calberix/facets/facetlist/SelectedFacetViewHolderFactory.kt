/*
 * Inflates the selected-facet row from the given layout resource using the parent's context,
 * passing false so the view is not attached to the parent.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

val SelectedFacetViewHolderFactory: (ViewGroup, Int) -> View
    get() = { parent, layoutRes ->
        LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
    }
