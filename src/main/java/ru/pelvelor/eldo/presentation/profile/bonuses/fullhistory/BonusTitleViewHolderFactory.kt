/*
 * Inflates the given layout with the parent's context and layout params, but leaves the view
 * unattached so the caller adds it.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object BonusTitleViewHolderFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(
            layout,
            parent,
            false
        )
}
