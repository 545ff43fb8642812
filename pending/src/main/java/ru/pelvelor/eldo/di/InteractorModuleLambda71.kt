package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncOperation

/**
 * Builds FavoritesSyncOperation from thirteen dependencies. Six of them are the sync step types
 * that InteractorModuleLambda65 to 70 construct.
 */
object InteractorModuleLambda71 : Function2<Scope, DefinitionParameters, FavoritesSyncOperation> {
  /**
   * Every step must be resolvable from the Scope. One missing definition makes this whole call
   * throw, even though the other twelve resolve.
   */
  override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FavoritesSyncOperation =
    FavoritesSyncOperation(
      authChecker = scope.get(),
      favoritesApi = scope.get(),
      favoritesSyncDeletedWishListsOperation = scope.get(),
      favoritesSyncCreatedWishListsOperation = scope.get(),
      favoritesSyncEditedWishListsOperation = scope.get(),
      favoritesSyncDeletedWishListEntriesOperation = scope.get(),
      favoritesSyncCreatedWishListEntriesOperation = scope.get(),
      favoritesSyncEditedWishListEntriesOperation = scope.get(),
      localFavoritesUseCase = scope.get(),
      retrieveFavoritesUseCase = scope.get(),
      retrieveWishListUseCase = scope.get(),
      retrieveUserIdFromStorageUseCase = scope.get(),
      regionLoadUseCase = scope.get(),
    )
}
