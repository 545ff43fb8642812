/*
 * Constructs a RetrieveWishListByHashUseCase for Koin with a single dependency resolved from the
 * scope by its constructor parameter type.
 */
package ru.pelvelor.eldo.di

import app.favorites.usecase.RetrieveWishListByHashUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object InteractorModuleLambda74 : Function2<Scope, a, RetrieveWishListByHashUseCase> {
  override fun invoke(scope: Scope, parametersHolder: a): RetrieveWishListByHashUseCase =
    RetrieveWishListByHashUseCase(scope.get())
}
