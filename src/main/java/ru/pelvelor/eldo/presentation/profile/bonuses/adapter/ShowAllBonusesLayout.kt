/*
 * Inflates the row from the layout resource passed in as viewType. The view takes parent's context
 * and layout params but stays unattached, so RecyclerView can add it itself.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ShowAllBonusesLayout : Function2<ViewGroup, Int, View> {

    override operator fun invoke(
        parent: ViewGroup,
        viewType: Int
    ): View =
        LayoutInflater.from(parent.context)
            .inflate(
                viewType,
                parent,
                false
            )
}
