package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.TextView
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import v0.i.a.f.a

internal class HistoryTitleBinder(
  private val holder: a<*>
): (List<*>) -> Unit {
  /**
   * Payloads are ignored, so every bind redraws fully; other item types make the cast throw.
   */
  override fun invoke(payloads: List<*>) {
    // A() returns the item bound to the holder
    val item = holder.A() as BonusesItem.HistoryTitle

    holder.itemView.findViewById<TextView>(R.id.emptyHistory).setVisibility(item.isEmptyHistory)
  }
}
