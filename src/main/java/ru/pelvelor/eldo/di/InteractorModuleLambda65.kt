/*
 * Builds a FavoritesSyncDeletedWishListsOperation for Koin; invoke pulls three dependencies from
 * the scope, each typed by the matching constructor parameter, and constructs a fresh object on
 * every call.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncDeletedWishListsOperation

object InteractorModuleLambda65 :
  Function2<Scope, a, FavoritesSyncDeletedWishListsOperation> {
  override fun invoke(
    scope: Scope,
    parametersHolder: a,
  ): FavoritesSyncDeletedWishListsOperation =
    FavoritesSyncDeletedWishListsOperation(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
