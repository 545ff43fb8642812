/*
 * Gives Koin a ProductInfoUseCase built around the ProductReviewApi held in the scope; the
 * definition parameters are not used.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.network.api.ProductReviewApi

import app.product.usecase.ProductInfoUseCase

object ProductInfoUseCaseFactory : Function2<Scope, a, ProductInfoUseCase> {
    override fun invoke(scope: Scope, parametersHolder: a): ProductInfoUseCase {
        // Because the API type is named explicitly, this lookup does not depend on inference.
        val api = scope.get<ProductReviewApi>()
        return ProductInfoUseCase(api)
    }
}
