package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object CoBrandItemDelegate : (AdapterDelegateViewHolder<*>) -> Unit {
  /**
   * No bind block is registered, so rebinding never changes this row's views.
   */
  override fun invoke(holder: AdapterDelegateViewHolder<*>) = Unit
}
