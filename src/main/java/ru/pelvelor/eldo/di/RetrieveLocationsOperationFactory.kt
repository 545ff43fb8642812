/*
 * Builds a RetrieveLocationsOperation for Koin from two dependencies resolved in the scope; the
 * parameters argument plays no part.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import ru.pelvelor.eldo.domain.usecase.region.RetrieveLocationsOperation

object RetrieveLocationsOperationFactory :
    Function2<Scope, a, RetrieveLocationsOperation> {
        /**
         * Each get() takes its type from the constructor parameter at the same position, so both
         * dependencies must have definitions reachable from this scope.
         */
        override fun invoke(
            scope: Scope,
            parametersHolder: a,
        ): RetrieveLocationsOperation = RetrieveLocationsOperation(
            scope.get(),
            scope.get()
        )
    }
