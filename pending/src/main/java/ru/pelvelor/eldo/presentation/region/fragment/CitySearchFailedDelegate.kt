package ru.pelvelor.eldo.presentation.region.fragment

import v0.i.a.f.a

/**
 * Binds only the title; this row gets no click listener.
 */
internal val CitySearchFailedDelegate: a.() -> Unit = {
  x(CitySearchFailedTitleBinder(this))
}
