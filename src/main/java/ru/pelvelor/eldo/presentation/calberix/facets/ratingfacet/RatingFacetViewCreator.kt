/*
 * Inflates the layout whose resource id arrives as the view type, without attaching it to the
 * parent.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.ratingfacet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object RatingFacetViewCreator : Function2<ViewGroup, Int, View> {
    override fun invoke(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    }
}
