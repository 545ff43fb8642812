/*
 * Builds a SendFileToServerUseCase for Koin around the PersonalDataApi resolved from the scope,
 * ignoring the definition parameters.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.network.api.PersonalDataApi

import ru.pelvelor.eldo.domain.usecase.logging.SendFileToServerUseCase

object SendFileToServerUseCaseFactory :
    Function2<Scope, a, SendFileToServerUseCase> {

    override fun invoke(scope: Scope, parametersHolder: a): SendFileToServerUseCase {
        // The explicit type argument selects the PersonalDataApi definition, which
        // SendLogToServerUseCaseFactory also requests, and a new use case is built on each call.
        val api = scope.get<PersonalDataApi>()
        return SendFileToServerUseCase(
            api
        )
    }
}
