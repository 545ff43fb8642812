package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.GetProductFavoriteStateUseCase

/**
 * Builds GetProductFavoriteStateUseCase. InteractorModuleLambda73 consumes it to decide between
 * add and delete.
 */
object InteractorModuleLambda72 :
  Function2<Scope, DefinitionParameters, GetProductFavoriteStateUseCase> {
  /**
   * The only dependency is the favorites API. The second argument is ignored.
   */
  override fun invoke(
    scope: Scope,
    parametersHolder: DefinitionParameters,
  ): GetProductFavoriteStateUseCase =
    GetProductFavoriteStateUseCase(
      scope.get(),
    )
}
