/*
 * Turns a view into its RecyclerView view holder. getChildViewHolder throws unless the view is a
 * direct child.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class CartResetSwipesLambda(
    private val recyclerView: RecyclerView
) : (View) -> RecyclerView.ViewHolder? {

    override fun invoke(view: View): RecyclerView.ViewHolder? {
        return recyclerView.getChildViewHolder(view)
    }
}
