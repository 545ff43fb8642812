package ru.pelvelor.eldo.di

import app.catalog.operation.LoadCatalogSubtreeOperation
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds LoadCatalogSubtreeOperation, which combines the catalog API with the region lookup.
 */
object InteractorModuleLambda7 :
  Function2<Scope, DefinitionParameters, LoadCatalogSubtreeOperation> {
  /**
   * Both arguments are resolved by type. A missing definition throws when this is invoked.
   */
  override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LoadCatalogSubtreeOperation =
    LoadCatalogSubtreeOperation(
      scope.get(),
      scope.get(),
    )
}
