package ru.pelvelor.eldo.presentation.product.productcard

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStoreOwner as c
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel

class FavoritesViewModelInitializer(
  private val owner: c,
  qualifier: Qualifier?,
  private val parameters: (() -> DefinitionParameters)?
) : Function0<Any?> {
  /**
   * Each call forwards owner and parameters, which may be null, to getViewModel and asks for
   * FavoritesViewModel.
   */
  override operator fun invoke(): Any? {
    // The qualifier argument is ignored; the view model is resolved without one
    val qualifier: Qualifier? = null
    val e = owner.getViewModel(FavoritesViewModel::class,
        qualifier, parameters)
    return e
  }
}
