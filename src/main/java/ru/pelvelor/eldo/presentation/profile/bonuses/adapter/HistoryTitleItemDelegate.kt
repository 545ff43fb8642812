package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as a

internal object HistoryTitleItemDelegate : (a<*>) -> Unit {
  /**
   * One binder per holder, so each row reads its own bound item.
   */
  override fun invoke(holder: a<*>) {
    // bind registers the block run on every bind
    holder.bind(HistoryTitleBinder(holder))
  }
}
