/*
 * Supplies FavoritesSyncEditedWishListEntriesOperation to Koin by constructing it with three
 * dependencies fetched from the scope, each resolved by the type of the constructor parameter it
 * fills.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncEditedWishListEntriesOperation

object InteractorModuleLambda70 :
  Function2<Scope, a, FavoritesSyncEditedWishListEntriesOperation> {
  override fun invoke(
    scope: Scope,
    parametersHolder: a,
  ): FavoritesSyncEditedWishListEntriesOperation =
    FavoritesSyncEditedWishListEntriesOperation(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
