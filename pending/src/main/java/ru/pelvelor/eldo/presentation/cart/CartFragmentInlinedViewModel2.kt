package ru.pelvelor.eldo.presentation.cart

import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel

/**
 * Each call to invoke makes a fresh request with the same owner and parameters; the result is
 * never cached here.
 */
class CartFragmentInlinedViewModel2(private val owner: d1.x.c, unusedQualifier: n1.a.b.j.a?, private val parameters: () -> Any?) : () -> FavoritesViewModel { //  viewModel()
    // The qualifier argument is ignored; the view model is always requested without one.
    private val qualifier: n1.a.b.j.a? = null
    override fun invoke(): FavoritesViewModel = i1.w.s.a.q.m.b1.a.h0(owner, FavoritesViewModel::class, qualifier, parameters)
}
