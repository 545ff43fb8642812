package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import v0.i.a.f.a

internal object HistoryTitleItemDelegate : (a<*>) -> Unit {
  /**
   * One binder per holder, so each row reads its own bound item.
   */
  override fun invoke(holder: a<*>) {
    // x registers the block run on every bind
    holder.x(HistoryTitleBinder(holder))
  }
}
