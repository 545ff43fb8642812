package ru.pelvelor.eldo.di

import android.os.Bundle
import app.config.access.RemoteConfigReader
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.feed.utilization.viewmodel.UtilizationInfoViewModel

/**
 * Koin definition that creates [ru.pelvelor.eldo.presentation.feed.utilization.viewmodel.UtilizationInfoViewModel].
 */
val ViewModelDefinition63 = { scope: Scope, (bundle: Bundle): DefinitionParameters ->
    UtilizationInfoViewModel(bundle.toSavedStateHandle(), scope.get<RemoteConfigReader>())
}
