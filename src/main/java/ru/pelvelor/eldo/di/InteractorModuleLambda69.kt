/*
 * Builds a FavoritesSyncCreatedWishListEntriesOperation for Koin from three dependencies resolved
 * out of the scope, each get() call taking its requested type from the corresponding constructor
 * parameter.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncCreatedWishListEntriesOperation

object InteractorModuleLambda69 :
  Function2<Scope, a, FavoritesSyncCreatedWishListEntriesOperation> {
  override fun invoke(
    scope: Scope,
    parametersHolder: a,
  ): FavoritesSyncCreatedWishListEntriesOperation =
    FavoritesSyncCreatedWishListEntriesOperation(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
