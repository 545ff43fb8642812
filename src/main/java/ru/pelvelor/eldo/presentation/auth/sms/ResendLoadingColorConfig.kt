/*
 * Sets a progress button's spinner colour to the elGreen resource, resolving it against the
 * fragment's context on every call, so the fragment must be attached.
 */
package ru.pelvelor.eldo.presentation.auth.sms

import androidx.core.content.ContextCompat

import ru.pelvelor.eldo.R

import com.github.razir.progressbutton.ProgressParams
import com.github.razir.progressbutton.ProgressParams as j

class ResendLoadingColorConfig(val fragment: SmsConfirmationFragment) : (j) -> Unit {
    override fun invoke(params: j) {
        params.progressColor = ContextCompat.getColor(fragment.requireContext(), R.color.elGreen)
    }
}
