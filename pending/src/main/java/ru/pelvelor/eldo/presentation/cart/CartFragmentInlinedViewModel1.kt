package ru.pelvelor.eldo.presentation.cart

import ru.pelvelor.eldo.presentation.cart.viewmodel.CartViewModel

/**
 * Each call to invoke makes a fresh request with the same owner and parameters; nothing is cached
 * here.
 */
class CartFragmentInlinedViewModel1(private val owner: d1.x.c, unusedQualifier: n1.a.b.j.a?, private val parameters: () -> Any?) : () -> CartViewModel { //  viewModel()
    // The qualifier argument is ignored; the view model is always requested without one.
    private val qualifier: n1.a.b.j.a? = null
    override fun invoke(): CartViewModel = i1.w.s.a.q.m.b1.a.h0(owner, CartViewModel::class, qualifier, parameters)
}
