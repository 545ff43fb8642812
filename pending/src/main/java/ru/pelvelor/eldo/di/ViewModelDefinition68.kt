package ru.pelvelor.eldo.di

import app.store.core.domain.common.ResourceProvider
import app.store.core.domain.operation.auth.SmsConfirmationOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.domain.usecase.auth.ResendSmsCodeUseCase
import ru.pelvelor.eldo.presentation.auth.sms.viewmodel.SmsConfirmationViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.auth.sms.viewmodel.SmsConfirmationViewModel].
 */
val ViewModelDefinition68 = { scope: Scope, (stateHandle: androidx.lifecycle.SavedStateHandle): DefinitionParameters ->
    SmsConfirmationViewModel(stateHandle, scope.get<ResourceProvider>(), scope.get<SmsConfirmationOperation>(),
            scope.get<ResendSmsCodeUseCase>(), scope.get<LoginOperation>())
}
