/*
 * Builds an AddWishListEntryUseCase for Koin by resolving both constructor arguments from the
 * scope; Koin throws if either type has no registered definition.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.AddWishListEntryUseCase

object InteractorModuleLambda61 : Function2<Scope, a, AddWishListEntryUseCase> {
  override fun invoke(scope: Scope, parametersHolder: a): AddWishListEntryUseCase =
    AddWishListEntryUseCase(scope.get(), scope.get())
}
