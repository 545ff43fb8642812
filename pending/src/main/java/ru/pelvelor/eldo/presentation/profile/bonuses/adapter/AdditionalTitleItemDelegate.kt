package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import v0.i.a.f.a

/**
 * Registers no bind block, so the row shows only its inflated layout.
 */
internal object AdditionalTitleItemDelegate : (a<*>) -> Unit {
  override fun invoke(holder: a<*>) = Unit
}
