package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

import org.koin.core.definition.Definition

import ru.pelvelor.eldo.presentation.payment.viewmodel.PaymentViewModel

/**
 * The screen's arguments (a Bundle, as PaymentFragment passes them) are the sole caller-supplied
 * parameter and become the handle; the use case comes from get().
 */
internal val PaymentViewModelDefinition: Definition<PaymentViewModel> = {
    (args: Bundle) ->
    PaymentViewModel(
        savedState = SavedStateHandle(args.keySet().associateWith { args.get(it) }),
        retrievePaylinkUseCase = get(),
    )
}
