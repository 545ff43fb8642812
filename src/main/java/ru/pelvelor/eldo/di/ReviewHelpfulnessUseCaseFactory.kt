/*
 * Wraps the ProductReviewApi found in the Koin scope into a new ReviewHelpfulnessUseCase; the
 * parameters argument is unused.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.network.api.ProductReviewApi

import app.product.usecase.ReviewHelpfulnessUseCase

object ReviewHelpfulnessUseCaseFactory : Function2<Scope, a, ReviewHelpfulnessUseCase> {
    override fun invoke(scope: Scope, parametersHolder: a): ReviewHelpfulnessUseCase {
        // This resolves the same API type that ProductInfoUseCaseFactory requests, so both use
        // cases draw on one definition.
        val api = scope.get<ProductReviewApi>()
        return ReviewHelpfulnessUseCase(api)
    }
}
