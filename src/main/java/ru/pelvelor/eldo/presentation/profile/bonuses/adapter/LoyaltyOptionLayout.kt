/*
 * Inflates the layout whose resource id arrives as p2, using parent's context and layout params.
 * The view is not attached, because RecyclerView adds item views itself.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object LoyaltyOptionLayout : ((ViewGroup, Int) -> View) {
    override fun invoke(parent: ViewGroup, p2: Int): View =
        LayoutInflater.from(parent.context)
            .inflate(p2, parent, false)
}
