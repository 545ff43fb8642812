package ru.pelvelor.eldo.presentation.product.productcard

import android.os.Bundle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Each call builds a new empty Bundle and hands it to parametersOf.
 */
val compareViewModelParameters: () -> DefinitionParameters = {
      parametersOf(Bundle())
    }
