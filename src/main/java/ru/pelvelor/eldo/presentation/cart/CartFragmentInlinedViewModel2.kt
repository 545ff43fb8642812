package ru.pelvelor.eldo.presentation.cart

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel

/**
 * Each call to invoke makes a fresh request with the same owner and parameters; the result is
 * never cached here.
 */
class CartFragmentInlinedViewModel2(private val owner: ViewModelStoreOwner, unusedQualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> FavoritesViewModel { //  viewModel()
    // The qualifier argument is ignored; the view model is always requested without one.
    private val qualifier: Qualifier? = null
    override fun invoke(): FavoritesViewModel = owner.getViewModel(FavoritesViewModel::class, qualifier, parameters)
}
