/*
 * Binds a history-title row each time its holder is bound by reading the holder's item as a
 * HistoryTitle and passing its isEmptyHistory flag to setVisibility on the emptyHistory text.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import android.widget.TextView
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as a

internal class HistoryTitleBinder(
  private val holder: a<*>
): (List<*>) -> Unit {
  override fun invoke(payloads: List<*>) {
    // item is the one bound to the holder
    val item = holder.item as BonusesItem.HistoryTitle

    // Payloads are ignored, so a partial rebind redoes the same visibility update.
    holder.itemView.findViewById<TextView>(R.id.emptyHistory).setVisibility(item.isEmptyHistory)
  }
}
