/*
 * Creates a FavoritesSyncEditedWishListsOperation when Koin invokes this definition, resolving
 * three constructor dependencies from the scope; a missing definition for any of them makes Koin
 * throw during resolution.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncEditedWishListsOperation

object InteractorModuleLambda67 :
  Function2<Scope, a, FavoritesSyncEditedWishListsOperation> {
  override fun invoke(
    scope: Scope,
    parametersHolder: a,
  ): FavoritesSyncEditedWishListsOperation =
    FavoritesSyncEditedWishListsOperation(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
