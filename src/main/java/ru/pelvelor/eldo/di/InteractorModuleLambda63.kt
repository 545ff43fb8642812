/*
 * Supplies Koin with a DeleteWishListEntryUseCase built from two dependencies fetched from the
 * scope; resolution fails with an exception if either one is unregistered.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.DeleteWishListEntryUseCase

object InteractorModuleLambda63 : Function2<Scope, a, DeleteWishListEntryUseCase> {
  override fun invoke(scope: Scope, parametersHolder: a): DeleteWishListEntryUseCase =
    DeleteWishListEntryUseCase(
      scope.get(),
      scope.get(),
    )
}
