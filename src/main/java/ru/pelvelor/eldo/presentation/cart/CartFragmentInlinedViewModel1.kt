package ru.pelvelor.eldo.presentation.cart

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.pelvelor.eldo.presentation.cart.viewmodel.CartViewModel

/**
 * Each call to invoke makes a fresh request with the same owner and parameters; nothing is cached
 * here.
 */
class CartFragmentInlinedViewModel1(private val owner: ViewModelStoreOwner, unusedQualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> CartViewModel { //  viewModel()
    // The qualifier argument is ignored; the view model is always requested without one.
    private val qualifier: Qualifier? = null
    override fun invoke(): CartViewModel = owner.getViewModel(CartViewModel::class, qualifier, parameters)
}
