/*
 * Inflates the given layout for a row, using the parent's context and layout params without
 * attaching, so the list can attach it.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** @see AvailableBonusesBinder */
object AvailableBonusesViewHolderFactory : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutRes: Int) = LayoutInflater
        .from(parent.context)
        .inflate(layoutRes, parent, false)

}
