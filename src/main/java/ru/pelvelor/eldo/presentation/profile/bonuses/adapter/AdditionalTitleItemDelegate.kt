package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

/**
 * Registers no bind block, so the row shows only its inflated layout.
 */
internal object AdditionalTitleItemDelegate : (AdapterDelegateViewHolder<*>) -> Unit {
  override fun invoke(holder: AdapterDelegateViewHolder<*>) = Unit
}
