/*
 * Supplies a view-holder setup function with an empty body, leaving its holders without listeners
 * or bind logic.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as a

internal object CoBrandItemDelegate : (a<*>) -> Unit {
  override fun invoke(holder: a<*>) = Unit
}
