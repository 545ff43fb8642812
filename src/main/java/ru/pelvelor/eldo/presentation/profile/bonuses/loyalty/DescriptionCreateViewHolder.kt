/*
 * Inflates the description row layout into a new view. It uses parent only for layout parameters
 * and leaves attaching to RecyclerView.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.loyalty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object DescriptionCreateViewHolder : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(
            layoutId,
            parent,
            false
        )
}
