/*
 * Provides FavoritesSyncDeletedWishListEntriesOperation to Koin: each call to invoke constructs a
 * new instance whose three dependencies are looked up in the given scope by their inferred
 * constructor parameter types.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncDeletedWishListEntriesOperation

object InteractorModuleLambda68 :
  Function2<Scope, a, FavoritesSyncDeletedWishListEntriesOperation> {
  override fun invoke(
    scope: Scope,
    parametersHolder: a,
  ): FavoritesSyncDeletedWishListEntriesOperation =
    FavoritesSyncDeletedWishListEntriesOperation(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
