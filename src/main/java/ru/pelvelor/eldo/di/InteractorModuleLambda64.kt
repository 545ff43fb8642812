/*
 * Provides DeleteWishListEntryOperation to Koin: invoke resolves three constructor dependencies
 * from the scope by type and returns a new instance on each call.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.DeleteWishListEntryOperation

object InteractorModuleLambda64 :
  Function2<Scope, a, DeleteWishListEntryOperation> {
  override fun invoke(
    scope: Scope,
    parametersHolder: a,
  ): DeleteWishListEntryOperation =
    DeleteWishListEntryOperation(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
