/*
 * Inflates the given layout with parent for layout params but attachToRoot false, leaving
 * attachment to RecyclerView.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object HowUpgradeLoyaltyLevelInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
