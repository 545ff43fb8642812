/*
 * Builds an EditWishListItemUseCase for Koin; each scope.get() resolves one constructor argument
 * by the type Kotlin infers from that parameter's position.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListItemUseCase

object InteractorModuleLambda60 : Function2<Scope, a, EditWishListItemUseCase> {
  override fun invoke(scope: Scope, parametersHolder: a): EditWishListItemUseCase =
    EditWishListItemUseCase(scope.get(), scope.get())
}
