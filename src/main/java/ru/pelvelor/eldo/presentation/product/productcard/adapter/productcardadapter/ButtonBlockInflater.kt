/*
 * Inflates the show-all button row layout from the parent's context.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

internal object ButtonBlockInflater : (ViewGroup, Int) -> View {
    /**
     * Passing the parent with attachToRoot false gives correct layout params and leaves attaching
     * the view to the RecyclerView.
     */
    override fun invoke(parent: ViewGroup, @LayoutRes layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
