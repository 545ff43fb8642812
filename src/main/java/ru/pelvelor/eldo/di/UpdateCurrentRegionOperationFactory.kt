/*
 * Builds an UpdateCurrentRegionOperation for Koin by resolving a region-update use case and a
 * cart-region operation from the scope, ignoring the parameters.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import ru.pelvelor.eldo.domain.usecase.region.UpdateCurrentRegionOperation

object UpdateCurrentRegionOperationFactory :
    Function2<Scope, a, UpdateCurrentRegionOperation> {
        /**
         * Named arguments bind each lookup to a specific constructor parameter, so the result does
         * not depend on parameter order.
         */
        override fun invoke(
            scope: Scope,
            parametersHolder: a,
        ): UpdateCurrentRegionOperation = UpdateCurrentRegionOperation(
            updateCurrentRegionUseCase = scope.get(),
            changeCartRegionOperation = scope.get()
        )
    }
