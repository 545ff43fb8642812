/*
 * Builds an AddWishListEntryOperation for Koin from three dependencies resolved out of the scope,
 * each looked up by the type of the constructor parameter it fills.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.AddWishListEntryOperation

object InteractorModuleLambda62 : Function2<Scope, a, AddWishListEntryOperation> {
  override fun invoke(scope: Scope, parametersHolder: a): AddWishListEntryOperation =
    AddWishListEntryOperation(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
