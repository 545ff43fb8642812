package ru.pelvelor.eldo.di

import android.os.Bundle
import app.config.access.RemoteConfigReader
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.presentation.auth.verification.viewmodel.ProfileVerificationViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.auth.verification.viewmodel.ProfileVerificationViewModel].
 */
val ViewModelDefinition69: Definition<ProfileVerificationViewModel> = { (args: Bundle?) ->
    ProfileVerificationViewModel(args.toSavedStateHandle(), get<LoginOperation>(), get<RemoteConfigReader>())
}
