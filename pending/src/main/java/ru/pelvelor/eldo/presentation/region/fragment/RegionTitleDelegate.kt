package ru.pelvelor.eldo.presentation.region.fragment

import v0.i.a.f.a

/**
 * Binds only the title; region rows get no click listener.
 */
internal val RegionTitleDelegate: a.() -> Unit = {
  x(RegionTitleTextBinder(this))
}
