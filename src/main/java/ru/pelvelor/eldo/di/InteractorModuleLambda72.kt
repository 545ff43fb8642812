/*
 * Builds a GetProductFavoriteStateUseCase from one dependency resolved out of the scope by the
 * constructor parameter's type, yielding a new instance on each invocation.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.GetProductFavoriteStateUseCase

object InteractorModuleLambda72 :
  Function2<Scope, a, GetProductFavoriteStateUseCase> {
  override fun invoke(
    scope: Scope,
    parametersHolder: a,
  ): GetProductFavoriteStateUseCase =
    GetProductFavoriteStateUseCase(
      scope.get(),
    )
}
