/*
 * Builds a RetrieveCatalogTreeUseCase when Koin invokes this definition, resolving its single
 * constructor dependency from the scope by the parameter's inferred type.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.catalogtree.RetrieveCatalogTreeUseCase

object InteractorModuleLambda6 : Function2<Scope, a, RetrieveCatalogTreeUseCase> {
  override fun invoke(scope: Scope, parametersHolder: a): RetrieveCatalogTreeUseCase =
    RetrieveCatalogTreeUseCase(scope.get())
}
