package ru.pelvelor.eldo.di

import android.os.Bundle
import app.config.access.RemoteConfigReader
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.presentation.auth.registration.viewmodel.RegistrationViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.auth.registration.viewmodel.RegistrationViewModel].
 */
val ViewModelDefinition71: Definition<RegistrationViewModel> = { (args: Bundle?) ->
    RegistrationViewModel(args.toSavedStateHandle(), get<RemoteConfigReader>(), get<LoginOperation>())
}
