/*
 * Creates a ToggleWishListEntryOperation for Koin; invoke fetches five dependencies from the
 * scope, each get() inferring its requested type from the matching constructor parameter position.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.ToggleWishListEntryOperation

object InteractorModuleLambda73 :
  Function2<Scope, a, ToggleWishListEntryOperation> {
  override fun invoke(
    scope: Scope,
    parametersHolder: a,
  ): ToggleWishListEntryOperation =
    ToggleWishListEntryOperation(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
