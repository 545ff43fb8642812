package ru.pelvelor.eldo.di

import android.os.Bundle
import app.config.access.RemoteConfigReader
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.domain.usecase.auth.ResendSmsCodeUseCase
import app.auth.usecase.SessionCookieUseCase
import ru.pelvelor.eldo.presentation.auth.sms.viewmodel.SmsConfirmationViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.auth.sms.viewmodel.SmsConfirmationViewModel].
 */
val ViewModelDefinition68: Definition<SmsConfirmationViewModel> = { (args: Bundle?) ->
    SmsConfirmationViewModel(args.toSavedStateHandle(), get<RemoteConfigReader>(), get<SessionCookieUseCase>(),
            get<ResendSmsCodeUseCase>(), get<LoginOperation>())
}
