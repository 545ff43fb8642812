package ru.pelvelor.eldo.presentation.product.productcard

import d1.x.c
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel

class FavoritesViewModelInitializer(
  private val owner: c,
  qualifier: n1.a.b.j.a?,
  private val parameters: (() -> Any?)?
) : Function0<Any?> {
  /**
   * Each call forwards owner and parameters, which may be null, to h0 and asks for
   * FavoritesViewModel.
   */
  override operator fun invoke(): Any? {
    // The qualifier argument is ignored; the view model is resolved without one
    val qualifier: n1.a.b.j.a? = null
    val e = i1.w.s.a.q.m.b1.a.h0(owner, FavoritesViewModel::class,
        qualifier, parameters)
    return e
  }
}
