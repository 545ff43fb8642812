/*
 * Forwards a view click to FacetListFragment.handleEvent as one fixed singleton action picked by
 * kind: 0 sends ClearAll, 1 sends Dismiss and 2 sends Retry.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import android.view.View
import app.facetsearch.model.FacetSearchViewModel2

// kind selects the action sent to the fragment on click
class FacetClickListener(
    private val kind: Int,
    private val fragment: FacetListFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any other kind makes the click do nothing, as the when has no else branch.
        when (kind) {
            0 -> fragment.handleEvent(FacetSearchViewModel2.Action.ClearAll.INSTANCE)
            1 -> fragment.handleEvent(FacetSearchViewModel2.Action.Dismiss.INSTANCE)
            2 -> fragment.handleEvent(FacetSearchViewModel2.Action.Retry.INSTANCE)
        }
    }
}
