/*
 * Inflates the given layout with the parent's context, passing false so the view is not attached
 * to the parent.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object HistoryTitleLayoutInflater : (ViewGroup, Int) -> View {
  override fun invoke(parent: ViewGroup, layoutId: Int): View =
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
