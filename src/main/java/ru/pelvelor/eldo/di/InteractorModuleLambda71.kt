/*
 * Builds FavoritesSyncOperation, the largest constructor in this set: invoke resolves thirteen
 * dependencies from the scope in parameter order, each by its inferred type, and Koin throws if
 * any of them lacks a definition.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.FavoritesSyncOperation

object InteractorModuleLambda71 : Function2<Scope, a, FavoritesSyncOperation> {
  override fun invoke(scope: Scope, parametersHolder: a): FavoritesSyncOperation =
    FavoritesSyncOperation(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
