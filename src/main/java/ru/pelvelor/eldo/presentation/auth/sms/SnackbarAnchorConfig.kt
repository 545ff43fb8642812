/*
 * Anchors a snackbar to the snackBarAnchor view and returns it for chaining; requires the
 * fragment's view to exist.
 */
package ru.pelvelor.eldo.presentation.auth.sms

import android.view.View

import com.google.android.material.snackbar.Snackbar

import ru.pelvelor.eldo.R

class SnackbarAnchorConfig(val fragment: SmsConfirmationFragment) : (Snackbar) -> Snackbar {
    override fun invoke(snackbar: Snackbar): Snackbar =
        snackbar.setAnchorView(fragment.requireView().findViewById<View>(R.id.snackBarAnchor))
}
