/*
 * Inflates the given layout with the parent's context and layout params without attaching it,
 * because the RecyclerView adds each row itself.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.ralsalia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object RalsaLiaItemInflater : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater
                .from(parent.context)
                .inflate(layoutRes, parent, false)
    }
}
