/*
 * Inflates the layout whose resource id arrives as viewType, taking layout params from parent
 * without attaching to it.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal val BonusesAdditionalItemCreator = { parent: ViewGroup, viewType: Int ->
    LayoutInflater.from(parent.context).inflate(viewType, parent, false)
}
