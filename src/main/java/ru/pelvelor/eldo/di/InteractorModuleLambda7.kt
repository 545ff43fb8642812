/*
 * Produces a LoadCatalogSubtreeOperation for Koin; invoke resolves its two constructor
 * dependencies from the scope by inferred type and returns a new instance.
 */
package ru.pelvelor.eldo.di

import app.catalog.operation.LoadCatalogSubtreeOperation
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object InteractorModuleLambda7 :
  Function2<Scope, a, LoadCatalogSubtreeOperation> {
  override fun invoke(scope: Scope, parametersHolder: a): LoadCatalogSubtreeOperation =
    LoadCatalogSubtreeOperation(
      scope.get(),
      scope.get(),
    )
}
