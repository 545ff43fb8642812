/*
 * Builds a FavoritesSyncCreatedWishListsOperation, resolving its three collaborators from the
 * scope by parameter type, so reordering the constructor's parameters only changes which type each
 * get() call requests.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncCreatedWishListsOperation

object InteractorModuleLambda66 :
  Function2<Scope, a, FavoritesSyncCreatedWishListsOperation> {
  override fun invoke(
    scope: Scope,
    parametersHolder: a,
  ): FavoritesSyncCreatedWishListsOperation =
    FavoritesSyncCreatedWishListsOperation(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
