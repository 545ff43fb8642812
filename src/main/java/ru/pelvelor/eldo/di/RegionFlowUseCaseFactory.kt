/*
 * Creates a RegionFlowUseCase for Koin from one dependency resolved in the scope, with the
 * parameters unused.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.region.usecase.RegionFlowUseCase

object RegionFlowUseCaseFactory : Function2<Scope, a, RegionFlowUseCase> {
	override fun invoke(scope: Scope, parametersHolder: a): RegionFlowUseCase {
		// The type for get() is inferred from the single constructor parameter.
		return RegionFlowUseCase(scope.get())
	}
}
