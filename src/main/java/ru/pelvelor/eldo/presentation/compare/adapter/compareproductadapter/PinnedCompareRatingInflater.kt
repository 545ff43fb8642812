/*
 * Inflates the row layout for rated marked items without attaching it to the parent, because the
 * RecyclerView attaches the row itself.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object PinnedCompareRatingInflater : (ViewGroup, Int) -> View {
    override operator fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
