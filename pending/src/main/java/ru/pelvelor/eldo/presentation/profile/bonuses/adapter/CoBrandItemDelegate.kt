package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import v0.i.a.f.a

internal object CoBrandItemDelegate : (a<*>) -> Unit {
  /**
   * No bind block is registered, so rebinding never changes this row's views.
   */
  override fun invoke(holder: a<*>) = Unit
}
