package ru.pelvelor.eldo.presentation.region.fragment

import v0.i.a.f.a

/**
 * The body is empty, so this item gets no binder and no listener.
 */
internal val RegionStateEmptyDelegate: a.() -> Unit = {}
