/*
 * Supplies a view-holder setup function that does nothing, so its holders get no click listener or
 * bind block.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as a

internal object AdditionalTitleItemDelegate : (a<*>) -> Unit {
  override fun invoke(holder: a<*>) = Unit
}
