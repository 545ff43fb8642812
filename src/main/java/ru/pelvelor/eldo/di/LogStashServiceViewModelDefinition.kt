/*
 * Koin definition that builds LogStashServiceViewModel with the send-file use case from the scope
 * and ignores the passed parameters; the module registers it as a factory under LogEvents.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.logging.SendFileToServerUseCase
import ru.pelvelor.eldo.service.logging.viewmodel.LogStashServiceViewModel

internal object LogStashServiceViewModelDefinition : (Scope, a) -> LogStashServiceViewModel {

    override fun invoke(scope: Scope, params: a): LogStashServiceViewModel {
        return LogStashServiceViewModel(
            sendFileToServerUseCase = scope.get<SendFileToServerUseCase>(),
        )
    }
}
