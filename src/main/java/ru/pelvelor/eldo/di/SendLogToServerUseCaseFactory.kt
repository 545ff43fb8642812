/*
 * Creates a SendLogToServerUseCase for Koin from the PersonalDataApi in the scope, with the
 * parameters argument never read.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a

import org.koin.core.scope.Scope

import app.network.api.PersonalDataApi

import ru.pelvelor.eldo.domain.usecase.logging.SendLogToServerUseCase

object SendLogToServerUseCaseFactory :
    Function2<Scope, a, SendLogToServerUseCase> {

    override fun invoke(scope: Scope, parametersHolder: a): SendLogToServerUseCase {
        // This uses the same explicitly typed PersonalDataApi lookup as the file-upload factory,
        // so both use cases share one API definition.
        val api = scope.get<PersonalDataApi>()
        return SendLogToServerUseCase(
            api
        )
    }
}
