/*
 * Builds a RegionLoadUseCase for Koin from one dependency resolved in the scope, ignoring the
 * parameters argument.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.region.usecase.RegionLoadUseCase

object RegionLoadUseCaseFactory : Function2<Scope, a, RegionLoadUseCase> {
	override fun invoke(scope: Scope, parametersHolder: a): RegionLoadUseCase {
		// The lookup type is whatever the constructor's single parameter declares.
		return RegionLoadUseCase(scope.get())
	}
}
