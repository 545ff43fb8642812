package ru.pelvelor.eldo.presentation.auth.sms

import androidx.core.content.ContextCompat

import ru.pelvelor.eldo.R

import com.github.razir.progressbutton.ProgressParams

class ResendLoadingColorConfig(val fragment: SmsConfirmationFragment) : (ProgressParams) -> Unit {
    override fun invoke(params: ProgressParams) {
        // requireContext throws if the fragment is no longer attached when this runs.
        params.progressColor = ContextCompat.getColor(fragment.requireContext(), R.color.elGreen)
    }
}
