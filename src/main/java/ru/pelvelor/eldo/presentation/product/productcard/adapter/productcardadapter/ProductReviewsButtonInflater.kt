/*
 * Creates the show-all reviews row view by inflating the layout id given as viewType.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ProductReviewsButtonInflater : (ViewGroup, Int) -> View {
    /**
     * Passing false leaves attaching the view to the RecyclerView.
     */
    override fun invoke(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false)
}
